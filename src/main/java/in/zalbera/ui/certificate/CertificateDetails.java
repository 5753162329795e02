/*
 * Shows the details of one certificate. onCreate sets the layout and calls init, which binds the
 * views, reads the certificate id from the launching intent and then posts a request whose
 * response fills those views. The certificate_id field links init and the request's getParams, so
 * it must be set before loadData queues the request. The response handler writes into the view
 * fields found in init. A package slider is set up after the request is queued.
 */
package in.zalbera.ui.certificate;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.glide.slider.library.SliderLayout;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.appSDK.SpiTech;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificateDetails extends BaseActivity {

    private SliderLayout packageSlider;

    private TextView title, view_counter, publish_date;
    private ImageView image;
    private WebView details;

    /**
     * Sent unchanged when the intent has no "certificate_id" extra.
     */
    private String certificate_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificate_details);
        init();
    }

    void init() {

        load(this, "SpitechCertificateDetails", "Pharam Certificate Course");

        screen = findViewById(R.id.screen);
        packageSlider = findViewById(R.id.liveTestSlider);

        details = findViewById(R.id.details);
        title = findViewById(R.id.title);
        view_counter = findViewById(R.id.view_counter);
        publish_date = findViewById(R.id.publish_date);
        image = findViewById(R.id.image);

        if (getIntent().hasExtra("certificate_id")) {
            certificate_id = getIntent().getExtras().getString("certificate_id");
        }

        // Must run after the view lookups above, because the response handler writes into those
        // fields.
        loadData();
        AppMethods.getInstance().packageSlider(context, packageSlider, "0");
    }

    void loadData() {
        // Volley delivers responses on the main thread, so this listener can update the views
        // directly.
        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.moduleApi + "get_certificate_details", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String data = jsonObject.getString("data");
                String status = jsonObject.getString("status");
                // Any status other than "1" leaves the views unchanged. "data" is read before the
                // status check, so a response without "data" goes to the JSONException handler,
                // whatever its status.
                if (status.equalsIgnoreCase("1")) {
                    JSONObject object = new JSONObject(data);

                    title.setText(setStringValue(object.getString("title")));
                    view_counter.setText("  :  " + setStringValue(object.getString("view_counter")));
                    publish_date.setText("  :  " + SpiTech.getInstance().getMyDate("d/MMM/y", setStringValue(object.getString("created_date"))));
                    // The description is rendered as HTML. With a null base URL, relative links in
                    // it have no host to resolve against.
                    details.loadDataWithBaseURL(null, object.getString("description"), "text/html", "UTF-8", null);
                    // The server returns only an image path, which is appended to the mediaBlog
                    // prefix to form the full address.
                    String img = AppConfigNew.mediaBlog + object.getString("image");
                    debug("url", img);
                    SpiTech.getInstance().loadImage(context, img, image);

                }
            } catch (JSONException e) {
                Log.e(tag, e.toString());
            }
        }, error -> Log.e(tag, error.toString())) {

            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> map = new HashMap<>();
                map.put("api_key", AppConfigNew.api_key);
                map.put("certificate_id", certificate_id);
                return map;
            }
        };
        RequestQueue requestQueue = AppMethods.requestQueue(context);
        requestQueue.add(request);
    }

}
