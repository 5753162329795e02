/*
 * One product's overview tab, hosted by a ProductDetails activity. newInstance stores the package
 * id in the arguments, and init binds the views and the buy button and then calls loadDetails,
 * which posts the id and the user id to product_details. A successful response fills the title,
 * HTML description, image, price, per-kind content counts and a list of free items shown through
 * ContentAdapter. The buy button forwards the id, the displayed title, the price and the image URL
 * to PackageCart. The progress bar is hidden when either a response or an error returns.
 */
package in.zalbera.ui.packages;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.AppSession;
import in.zalbera.appSDK.BaseFragment;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.appSDK.Validation;
import in.zalbera.models.DataBin;
import in.zalbera.ui.cart.PackageCart;
import in.zalbera.ui.packages.adapter.ContentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TabOverview extends BaseFragment {
    /**
     * The text this view shows, not a separate field, is what the buy button sends as
     * product_name.
     */
    TextView title;
    /**
     * This fragment's own product, like imageUrl and price, so each TabOverview buys what it shows.
     */
    String package_id;
    WebView details;
    ImageView image;

    /**
     * Stays empty unless web_image is non-empty; then it holds the prefixed URL, so "a.jpg"
     * becomes AppConfigNew.mediaProduct + "a.jpg".
     */
    String imageUrl = "";
    TextView txt_price;
    Button btnBuy;
    RecyclerView recyclerView;
    /**
     * These rows start with the visibility set in the layout, and loadDetails only makes them
     * visible and never hides them.
     */
    LinearLayout videoCount, audioCount, pdfCount, testCount;
    TextView video_count, audio_count, pdf_count, test_count;
    /**
     * A buy click before the load finishes sends this "0".
     */
    String price = "0";
    ProductDetails parent;
    LinearLayout free_content_container;

    public static TabOverview newInstance(String package_id) {
        // The id goes in the arguments bundle, so it is restored with the fragment.
        TabOverview fragment = new TabOverview();
        Bundle args = new Bundle();
        args.putString("package_id", package_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.product_overview, container, false);
        init(v);
        return v;
    }

    void init(View v) {
        tag = "TabOverview";
        // getArguments is null when the fragment was not created through newInstance, so that
        // factory must be used.
        package_id = getArguments().getString("package_id");
        // Must be set before loadDetails, which builds the adapter and gets the request queue from
        // mContext.
        mContext = getContext();

        // Needed before loadDetails, whose getParams reads the user id from it.
        session = new AppSession(getContext());
        // The cast throws ClassCastException if any other activity hosts this fragment.
        parent = (ProductDetails) getActivity();
        progressBar = v.findViewById(R.id.progressBar);
        title = v.findViewById(R.id.title);
        details = v.findViewById(R.id.details);
        image = v.findViewById(R.id.image);
        txt_price = v.findViewById(R.id.txt_price);

        video_count = v.findViewById(R.id.video_count);
        audio_count = v.findViewById(R.id.audio_count);
        pdf_count = v.findViewById(R.id.pdf_count);
        test_count = v.findViewById(R.id.test_count);

        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        btnBuy = v.findViewById(R.id.btnBuy);

        free_content_container = v.findViewById(R.id.free_content_container);
        testCount = v.findViewById(R.id.testCount);
        pdfCount = v.findViewById(R.id.pdfCount);
        audioCount = v.findViewById(R.id.audioCount);
        videoCount = v.findViewById(R.id.videoCount);

        // The extras are read at click time, so they reflect this fragment's last completed load.
        btnBuy.setOnClickListener(v1 -> {
            Intent intent = new Intent(mContext, PackageCart.class);
            intent.putExtra("package_id", package_id);
            intent.putExtra("product_name", title.getText().toString());
            intent.putExtra("price", price);
            intent.putExtra("image", imageUrl);
            startActivity(intent);
        });
        loadDetails();
    }


    void loadDetails() {

        ArrayList<DataBin> list = new ArrayList<>();
        ContentAdapter adapter = new ContentAdapter(mContext, list);
        recyclerView.setAdapter(adapter);

        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_details", response -> {
            // The bar is hidden before parsing, so it goes away even when the JSON below throws.
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Any status other than "1" leaves every view unchanged and shows no message.
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    JSONObject object = new JSONObject(jsonObject.getString("data"));
                    title.setText(object.getString("name"));
                    // The description is rendered as HTML in the WebView, not as plain text.
                    details.loadData(object.getString("description"), "text/html", "UTF-8");
                    imageUrl = object.getString("web_image");
                    // No image request is made when web_image is empty, so the view keeps its
                    // layout default.
                    if (Validation.isNotEmpty(imageUrl)) {
                        imageUrl = AppConfigNew.mediaProduct + imageUrl;
                        SpiTech.getInstance().loadImage(mContext, imageUrl, image);
                    }
                    price = object.getString("price");
                    // The view gets a prefix, so "499" shows as "Rs.499", while price keeps the
                    // bare string for the cart.
                    txt_price.setText("Rs." + price);

                    // Counts are compared as strings: "0" keeps the row hidden, while "3" shows "3
                    // PDF". The same rule applies to audio, video and tests below.
                    if(!object.getString("pdf_count").equalsIgnoreCase("0"))
                    {
                        pdfCount.setVisibility(View.VISIBLE);
                        pdf_count.setText(object.getString("pdf_count") + " PDF");
                    }

                    if(!object.getString("audio_count").equalsIgnoreCase("0"))
                    {
                        audioCount.setVisibility(View.VISIBLE);
                        audio_count.setText(object.getString("audio_count") + " Audio");
                    }

                    if(!object.getString("video_count").equalsIgnoreCase("0"))
                    {
                        videoCount.setVisibility(View.VISIBLE);
                        video_count.setText(object.getString("video_count") + " Video");
                    }

                    if(!object.getString("test_count").equalsIgnoreCase("0"))
                    {
                        testCount.setVisibility(View.VISIBLE);
                        test_count.setText(object.getString("test_count") + " Test");
                    }

                    // The free-content section appears only for a non-empty array, and each item
                    // becomes a DataBin with its id, name and type.
                    JSONArray freeContent = new JSONArray(object.getString("aFreeContent"));
                    if (freeContent.length() > 0) {
                        free_content_container.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < freeContent.length(); i++) {
                        JSONObject item = freeContent.getJSONObject(i);
                        DataBin dataBin = new DataBin();
                        dataBin.setRowId(item.getString("item_id"));
                        dataBin.setName(item.getString("item_name"));
                        dataBin.setType(item.getString("item_type"));
                        list.add(dataBin);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // A missing key or bad JSON ends up here. Views set before the failure keep their
                // new values, and the free list is not refreshed.
                Log.e(tag, e.toString());
            }
        }, error -> {
            // Network failures only hide the bar and log, so the fields keep their defaults and
            // the buy button still sends price "0".
            progressBar.setVisibility(View.GONE);
            Log.e(tag, error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                // Read when Volley builds the body, from the session created in init.
                params.put("customer_id", session.getUserId());
                params.put("package_id", package_id);
                return params;
            }
        };
        RequestQueue queue = AppMethods.requestQueue(mContext);
        // Uses a 0 ms initial timeout, one retry and a backoff multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
