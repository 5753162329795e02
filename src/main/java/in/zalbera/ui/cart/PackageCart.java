/*
 * init reads the intent's extras. When they carry product_name, the name, price and image come
 * straight from them. Otherwise loadDetails posts api_key, customer_id and package_id to
 * productApi product_details and fills the same views from the reply.
 */
package in.zalbera.ui.cart;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.appSDK.Validation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * What is being bought and its price. The product overview hands over its name, price and image;
 * a plan comes with its package_id and type only, so its name and price are fetched.
 */
public class PackageCart extends BaseActivity {
    TextView name, price;
    ImageView image;
    /**
     * Replaced in init by the extra's value, which is null when the intent has no package_id.
     */
    String package_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.package_cart);
        init();
    }

    void init() {
        load(this, "PackageCart", "Cart");
        name = findViewById(R.id.name);
        price = findViewById(R.id.price);
        image = findViewById(R.id.image);
        Bundle extras = getIntent().getExtras();
        package_id = extras.getString("package_id");
        if (extras.containsKey("product_name")) {
            name.setText(extras.getString("product_name"));
            // The extra is shown as it comes, so 499 shows as Rs.499, while the fetched rate goes
            // through getRs, so 499 shows as Rs. 499.00.
            price.setText("Rs." + extras.getString("price"));
            // A blank or missing image extra leaves the image view as the layout set it.
            if (Validation.isNotEmpty(extras.getString("image"))) {
                SpiTech.getInstance().loadImage(context, extras.getString("image"), image);
            }
        } else {
            loadDetails();
        }
    }

    void loadDetails() {
        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_details", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Read before the status check, because a failed reply carries its message in
                // data, which the alert then shows.
                String data = jsonObject.getString("data");
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    // data is read as text and parsed again, so the name, rate and image come from
                    // a JSON object inside it.
                    JSONObject object = new JSONObject(data);
                    name.setText(setStringValue(object.getString("name")));
                    price.setText(getRs(object.getDouble("rate")));
                    SpiTech.getInstance().loadImage(context, AppConfigNew.mediaProduct + object.getString("image"), image);
                } else {
                    showAlert(data);
                }
            } catch (Exception e) {
                // A malformed reply is only logged, and the views keep what they were showing.
                Log.e(tag, e.toString());
            }
        }, error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("customer_id", session.getUserId());
                params.put("package_id", package_id);
                return params;
            }
        };
        AppMethods.requestQueue(context).add(request);
    }
}
