/*
 * Shows one scholarship in a tab by fetching it by id with a POST and filling the title, view
 * count, publish date, HTML description and the host activity's header image. newInstance puts the
 * id into the argument bundle, and onCreate reads it back. onCreateView binds the views and calls
 * init, which takes the ScholarshipDetails host, starts the request and fills the slider. The
 * response arrives later on the main thread and writes into the bound views and into the host's
 * public image view.
 */
package in.zalbera.ui.scholarship;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.Request;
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

public class FrgScholarshipDetails extends BaseFragment {
    String scholarship_id="";
    private AppMethods appMethods;
    private SliderLayout packageSlider;
    private WebView details;
    private TextView title;
    private TextView view_counter;
    private TextView publish_date;
    private ScholarshipDetails parent;

    public FrgScholarshipDetails() { }

    /**
     * mContext is assigned through the class name, so it is static and shared by every instance.
     * The id travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static FrgScholarshipDetails newInstance(Context mContext, String scholarship_id) {
        FrgScholarshipDetails.mContext=mContext;
        FrgScholarshipDetails fragment = new FrgScholarshipDetails();
        Bundle args = new Bundle();
        args.putString("scholarship_id", scholarship_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields, scholarship_id included, across configuration
        // changes instead of being rebuilt.
        setRetainInstance(true);
        // With no arguments the id stays "", and the request still goes out with an empty
        // scholarship_id.
        if (getArguments() != null) {
            scholarship_id = getArguments().getString("scholarship_id");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scholarship_details, container, false);
        packageSlider = view.findViewById(R.id.liveTestSlider);
        details=view.findViewById(R.id.details);
        title = view.findViewById(R.id.title);
        view_counter = view.findViewById(R.id.view_counter);
        publish_date = view.findViewById(R.id.publish_date);
        init();
        return view;
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * The cast throws ClassCastException under any host other than ScholarshipDetails. parent is
     * set before loadData because the response handler reads parent.setStringValue and
     * parent.image.
     */
    void init(){
        tag="SpitechFrgScholarshipDetails";
        parent=(ScholarshipDetails) getActivity();
        loadData();
        AppMethods.getInstance().packageSlider(getContext(), packageSlider,"0");
    }

    void loadData(){
        // The POST goes to the moduleApi base plus "scholarship_details". Volley calls the
        // response lambda on the main thread, so it can touch the views directly.
        StringRequest request=new StringRequest(Request.Method.POST,AppConfigNew.moduleApi+"scholarship_details",response -> {
            try{
                JSONObject jData=new JSONObject(response);
                // "data" is read before the status check, so a reply without it throws
                // JSONException whatever its status, and the error is only logged.
                String data=jData.getString("data");
                // Only a status equal to "1" (any case) fills the views. Any other status leaves
                // them as inflated.
                if(jData.getString("status").equalsIgnoreCase("1")){
                    // "data" arrives as a JSON string, not a nested object, so it is parsed a
                    // second time.
                    JSONObject jObj=new JSONObject(data);
                    title.setText(parent.setStringValue(jObj.getString("title")));
                    view_counter.setText("  :  "+parent.setStringValue(jObj.getString("view_counter")));
                    publish_date.setText("  :  "+ SpiTech.getInstance().getMyDate("d/MMM/y", parent.setStringValue(jObj.getString("publish_date"))));
                    // The description is loaded as HTML with no base URL.
                    details.loadDataWithBaseURL(null, jObj.getString("description"), "text/html", "UTF-8", null);
                    // The stored image path is relative, so the mediaBlog base is put in front
                    // before it is loaded into the activity's header ImageView.
                    String image= AppConfigNew.mediaBlog+jObj.getString("image");
                    SpiTech.getInstance().loadImage(getContext(),image,parent.image);
                }
            }catch(JSONException ex) {
                Log.e(tag, ex.toString());
            }
        },error -> Log.e(tag, error.toString()))
        {
            // The body is sent as form parameters: the API key and the id read in onCreate.
            protected Map<String, String> getParams() {
                Map<String, String> params=new HashMap<>();
                params.put("api_key",AppConfigNew.api_key);
                params.put("scholarship_id",scholarship_id);
                return params;
            }
        };
        AppMethods.requestQueue(getActivity()).add(request);
    }
}
