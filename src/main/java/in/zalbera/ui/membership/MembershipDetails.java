/*
 * Shows one membership plan's details and lets the user join it. init reads the plan id from the
 * "package_id" extra, binds the views, then calls loadDetails. loadDetails POSTs api_key,
 * customer_id and package_id to the product_details endpoint through Volley, then fills the name,
 * price, validity, HTML description and image from the reply. The join button forwards the same
 * package_id to PackageCart and closes this screen.
 */
package in.zalbera.ui.membership;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.ui.cart.PackageCart;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MembershipDetails extends BaseActivity {
    TextView price, name, validity;
    ImageView image;
    Button btnJoin;
    WebView description;
    /**
     * Stays "0" when the launching intent has no package_id extra.
     */
    String package_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.membership_details);
        init();
    }

    void init() {
        load(MembershipDetails.this, "SpitechMembershipDetails", "Plan Details");
        if (getIntent().hasExtra("package_id")) {
            Bundle extras = getIntent().getExtras();
            package_id = extras.getString("package_id");
        }
        image = findViewById(R.id.image);
        btnJoin = findViewById(R.id.btnJoin);
        name = findViewById(R.id.name);
        price = findViewById(R.id.price);
        validity = findViewById(R.id.validity);
        description = findViewById(R.id.description);

        // The views must be bound before this call, since the response handler writes into them.
        loadDetails();

        btnJoin.setOnClickListener(view -> {
            Intent intent = new Intent(context, PackageCart.class);
            intent.putExtra("package_id", package_id);
            intent.putExtra("type", "58");
            startActivity(intent);
            // finish removes this screen from the back stack, so going back from the cart skips
            // it.
            finish();
        });
    }

    void loadDetails() {
        showProgress(context, "Loading Details...");
        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_details", response -> {
            // Closed before parsing so the dialog is dismissed even when parsing throws; the error
            // handler also closes it.
            closeProgress();
            try {
                JSONObject jObject = new JSONObject(response);
                String data = jObject.getString("data");
                String status = jObject.getString("status");
                // A status of "1" means data holds the plan object as JSON text; any other status
                // treats data as a message and shows it in an alert.
                if (status.equalsIgnoreCase("1")) {
                    JSONObject obj = new JSONObject(data);
                    name.setText(setStringValue(obj.getString("name")));
                    price.setText(setStringValue(getRs(obj.getDouble("rate"))));
                    // A validity of "12" displays as "Validity : 12 Months".
                    validity.setText("Validity : " + setStringValue(obj.getString("validity")) + " Months");
                    // The description is HTML and is rendered in the WebView with no base URL.
                    description.loadDataWithBaseURL(null, obj.getString("description"), "text/html", "UTF-8", null);
                    String photo = setStringValue(obj.getString("image"));
                    // An empty image name skips both the session update and the image load,
                    // leaving the image view as laid out.
                    if (!photo.equalsIgnoreCase("")) {
                        session.setPhoto(photo);
                        String url = AppConfigNew.mediaProduct + photo;
                        SpiTech.getInstance().loadImage(context, url, image);
                    }

                } else {
                    showAlert(data);
                }

            } catch (Exception e) {
                Log.e(tag, e.toString());
            }
        }, error -> {
            Log.e(tag, error.toString());
            closeProgress();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("api_key", AppConfigNew.api_key);
                stringMap.put("customer_id", session.getUserId());
                stringMap.put("package_id", package_id);
                return stringMap;
            }
        };
        RequestQueue queue = AppMethods.requestQueue(context);
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the RequestQueue.
        queue.add(request);
    }
}
