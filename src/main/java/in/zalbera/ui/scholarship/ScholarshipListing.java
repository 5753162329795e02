/*
 * Activity that shows every scholarship from the "scholarship_list" endpoint in a vertical
 * RecyclerView with divider lines. init sets up the list and calls loadData. loadData attaches an
 * adapter over an empty list, posts the API key and user id, appends one DataBin per returned
 * entry, and notifies the adapter once. The parsing matches FrgSimilarScholarship field for field,
 * so a change to the reply format affects both.
 */
package in.zalbera.ui.scholarship;

import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import in.zalbera.R;
import in.zalbera.adapter.CommonJNSASListingAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.models.DataBin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScholarshipListing extends BaseActivity {
    RecyclerView recyclerView;
    CommonJNSASListingAdapter adapter;
    ArrayList<DataBin> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scholarship_listing);
        init();
    }

    void init(){
        load(ScholarshipListing.this,"SpitechScholarshipListing","Scholarship");
        recyclerView = findViewById(R.id.recyclerView);
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),LinearLayoutManager.VERTICAL);
        // The divider goes between vertically stacked rows.
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        loadData();
    }

    void loadData() {
        // A new list and adapter per call keeps reloads from stacking rows on top of old ones.
        list=new ArrayList<>();
        adapter = new CommonJNSASListingAdapter(context,list,"scholarship");
        recyclerView.setAdapter(adapter);
        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.moduleApi + "scholarship_list", response -> {
            try {
                JSONObject jdata = new JSONObject(response);
                // Only status "1" fills the list. Other statuses leave it empty without any
                // message.
                if (jdata.getString("status").equalsIgnoreCase("1")) {
                    // An empty array leaves the list empty, and the adapter is still notified.
                    JSONArray ja1 = new JSONArray(jdata.getString("data"));
                    JSONObject jobj1;
                    // A missing key in any entry throws, which ends the loop and skips the notify
                    // call.
                    for (int i = 0; i < ja1.length(); i++) {
                        jobj1 = ja1.getJSONObject(i);
                        DataBin bin = new DataBin();
                        bin.setRowId(jobj1.getString("scholarship_id"));
                        bin.setTitle(jobj1.getString("title"));
                        bin.setDate(jobj1.getString("publish_date"));
                        // getInt throws if is_bookmarked holds non-numeric text.
                        bin.setIsBookmarked(jobj1.getInt("is_bookmarked"));
                        // The mediaBlog base is put in front of the relative image path.
                        bin.setImage(AppConfigNew.mediaBlog+jobj1.getString("image"));
                        bin.setViewCounter(jobj1.getString("view_counter"));
                        bin.setTime(jobj1.getString("time"));
                        list.add(bin);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException ex) {
                Log.e(tag, ex.toString());
            }
        }, error -> Log.e(tag, error.toString())){
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("api_key",AppConfigNew.api_key);
                // The user id from the session is sent as customer_id, so the reply can carry
                // per-user is_bookmarked values.
                params.put("customer_id", session.getUserId());
                return params;
            }
        };
        // The request goes on the shared queue that AppMethods returns for this context.
        AppMethods.requestQueue(context).add(request);
    }
}
