package in.zalbera.ui.packages;

import android.os.Bundle;

import in.zalbera.appSDK.BaseActivity;

/**
 * A product (a book or a package): its overview tab for the package_id extra.
 */
public class ProductDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(this, "ProductDetails", "Product Details");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TabOverview.newInstance(getIntent().getStringExtra("package_id")))
                    .commit();
        }
    }
}
