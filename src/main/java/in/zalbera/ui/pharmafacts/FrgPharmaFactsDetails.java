/*
 * Shows one pharma fact. A POST to the pharmafact_details endpoint fetches the fact named by
 * fact_id, which newInstance stores in the arguments and onCreate reads before onCreateView calls
 * init. The reply fills this fragment's title, view count, date and HTML body. The header picture
 * goes into an ImageView owned by the hosting PharmaFactsDetails activity.
 */
package in.zalbera.ui.pharmafacts;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.glide.slider.library.SliderLayout;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseFragment;
import in.zalbera.appSDK.SpiTech;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FrgPharmaFactsDetails extends BaseFragment {
    private PharmaFactsDetails parent;
    private SliderLayout packageSlider;
    private WebView details;
    private TextView title, view_counter, publish_date;
    /**
     * Stays empty when the fragment has no arguments, and is then sent empty in the request.
     */
    String fact_id = "";

    public FrgPharmaFactsDetails() {
        // Required empty public constructor
    }

    public static FrgPharmaFactsDetails newInstance(Context context, String fact_id) {
        // Assigned from a static method, so mContext is a static field shared by all fragments;
        // the latest caller's context replaces earlier ones.
        mContext = context;
        FrgPharmaFactsDetails fragment = new FrgPharmaFactsDetails();
        Bundle args = new Bundle();
        args.putString("fact_id", fact_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance skips onCreate after a configuration change, but onCreateView still
        // runs, so init and the request repeat for each new view.
        setRetainInstance(true);
        if (getArguments() != null) {
            fact_id = getArguments().getString("fact_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pharma_facts_details, container, false);
        packageSlider = view.findViewById(R.id.liveTestSlider);
        details = view.findViewById(R.id.details);
        title = view.findViewById(R.id.title);
        view_counter = view.findViewById(R.id.view_counter);
        publish_date = view.findViewById(R.id.publish_date);
        init();
        return view;
    }

    void init() {
        tag = "FrgPharmaFactsDetails";
        // The cast fails with ClassCastException under any other host activity; parent supplies
        // the image view used when the reply arrives.
        parent = (PharmaFactsDetails) getActivity();
        loadData();
        AppMethods.getInstance().packageSlider(getContext(), packageSlider,"0");

    }

    void loadData() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.moduleApi + "pharmafact_details",
                response -> {
                    try {
                        JSONObject data = new JSONObject(response);
                        // Read before the status check, so a reply without "data" throws and is
                        // only logged. getString yields text whether the server sent an object or
                        // an encoded string, and that text is parsed again below.
                        String jData = data.getString("data");
                        // Any status other than "1", compared ignoring case, leaves the views
                        // unchanged.
                        if (data.getString("status").equalsIgnoreCase("1")) {
                            JSONObject object = new JSONObject(jData);
                            title.setText(parent.setStringValue(object.getString("title")));
                            view_counter.setText("  :  " + parent.setStringValue(object.getString("view_counter")));
                            publish_date.setText("  :  " + SpiTech.getInstance().getMyDate("d/MMM/y", parent.setStringValue(object.getString("publish_date"))));
                            // With a null base URL, relative links or images inside the
                            // description have nothing to resolve against.
                            details.loadDataWithBaseURL(null, object.getString("description"), "text/html", "UTF-8", null);
                            // A missing "image" key throws here, after the text fields above are
                            // already set.
                            String image = AppConfigNew.mediaBlog + object.getString("image");
                            SpiTech.getInstance().loadImage(getContext(), image, parent.image);
                        }
                    } catch (JSONException je) {
                        Log.e(tag, je.toString());
                    }
                }, ex -> Log.e(tag, ex.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("api_key", AppConfigNew.api_key);
                map.put("fact_id", fact_id);
                return map;
            }
        };
        RequestQueue requestQueue = AppMethods.requestQueue(getActivity());
        // Volley runs the response callback on the main thread, which is why it can write to views
        // directly.
        requestQueue.add(stringRequest);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
