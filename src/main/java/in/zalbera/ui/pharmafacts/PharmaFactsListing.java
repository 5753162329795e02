/*
 * Shows all pharma facts as a vertical list with dividers. onCreate sets the layout and calls
 * init, which configures the RecyclerView and then calls loadData. loadData binds a fresh empty
 * list and adapter, then POSTs the API key and the session's user id to pharmafact_list. Each
 * returned entry becomes a DataBin row, and the adapter is notified once after the loop. Parse and
 * network errors are only logged.
 */
package in.zalbera.ui.pharmafacts;

import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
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

public class PharmaFactsListing extends BaseActivity {

    ArrayList<DataBin> list;
    RecyclerView recyclerView;
    CommonJNSASListingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pharma_facts_listing);
        init();
    }

    void init() {
        load(this, "PharmaFactsListing", "Pharma Facts");
        recyclerView = findViewById(R.id.recyclerView);
        // The RecyclerView's size does not depend on its contents, so item changes need not
        // trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecorator);
        loadData();
    }

    void loadData() {
        // A fresh list and adapter per call mean a repeated load replaces rows instead of adding
        // to the old ones.
        list = new ArrayList<>();
        adapter = new CommonJNSASListingAdapter(context, list, "facts");
        recyclerView.setAdapter(adapter);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.moduleApi + "pharmafact_list",
                response -> {
                    try {
                        JSONObject data = new JSONObject(response);
                        // Any status other than "1", compared ignoring case, leaves the list
                        // empty.
                        if (data.getString("status").equalsIgnoreCase("1")) {
                            // The "data" value is fetched as text and parsed as an array, so it
                            // may arrive as a JSON array or as an encoded string.
                            JSONArray jsonArray = new JSONArray(data.getString("data"));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                DataBin bean = new DataBin();
                                bean.setRowId(object.getString("fact_id"));
                                bean.setTitle(object.getString("title"));
                                bean.setDate(object.getString("publish_date"));
                                bean.setImage(object.getString("image"));
                                bean.setTime(object.getString("time"));
                                // org.json's getInt accepts a number or a numeric string such as
                                // "1"; any other value throws and ends the loop.
                                bean.setIsBookmarked(object.getInt("is_bookmarked"));
                                bean.setViewCounter(object.getString("view_counter"));
                                // This call replaces the value set a few lines above, so each row
                                // keeps the media base path followed by the image name.
                                bean.setImage(AppConfigNew.mediaBlog + object.getString("image"));
                                list.add(bean);
                            }
                            // Called once after the loop. If an entry throws, this line is
                            // skipped, and rows already added are not announced to the adapter.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException je) {
                        Log.e(tag, je.toString());
                    }
                }, ex -> Log.e(tag, ex.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("api_key", AppConfigNew.api_key);
                // The user id comes from the session when Volley builds the form-encoded POST
                // body, not when the request is created.
                map.put("customer_id", session.getUserId());
                return map;
            }
        };
        RequestQueue requestQueue = AppMethods.requestQueue(context);
        requestQueue.add(stringRequest);
    }
}
