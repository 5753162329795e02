/*
 * Lists pharma facts as the second tab of the details screen. onCreateView binds the RecyclerView
 * and creates the session, then init sets a vertical layout with dividers and calls loadData.
 * loadData installs a fresh empty list and adapter and POSTs the API key and the session's user id
 * to pharmafact_list. Each returned entry becomes a DataBin row, and the adapter is notified once
 * after all rows are added.
 */
package in.zalbera.ui.pharmafacts;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import in.zalbera.appSDK.AppSession;
import in.zalbera.appSDK.BaseFragment;
import in.zalbera.models.DataBin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgSimilarPharmaFacts extends BaseFragment {
    ArrayList<DataBin> list;
    RecyclerView recyclerView;
    CommonJNSASListingAdapter adapter;
    /**
     * Must exist before loadData runs, because getParams reads the user id from it when Volley
     * builds the request body.
     */
    AppSession session;

    public FrgSimilarPharmaFacts() {
        // Required empty public constructor
    }

    public static FrgSimilarPharmaFacts newInstance(Context context, String fact_id) {
        mContext = context;
        FrgSimilarPharmaFacts fragment = new FrgSimilarPharmaFacts();
        Bundle args = new Bundle();
        args.putString("news_id", fact_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because a retained instance skips onCreate but not onCreateView, a new session and a new
        // request follow each recreated view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        session = new AppSession(getContext());
        init();
        return view;
    }

    void init() {
        tag = "spsoniFrgSimilarJobs";
        // The RecyclerView's own size does not depend on its contents, so adapter changes need not
        // trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecorator);
        loadData();
    }

    void loadData() {
        // A new list and adapter each call mean a reload replaces rows instead of appending to old
        // ones; the list shows empty until the reply arrives.
        list = new ArrayList<>();
        adapter = new CommonJNSASListingAdapter(getActivity(), list, "facts");
        recyclerView.setAdapter(adapter);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.moduleApi + "pharmafact_list",
                response -> {
                    try {
                        JSONObject data = new JSONObject(response);
                        if (data.getString("status").equalsIgnoreCase("1")) {
                            // The "data" value is read as text and parsed as an array, so it may
                            // arrive as a JSON array or as an encoded string.
                            JSONArray jsonArray = new JSONArray(data.getString("data"));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                DataBin bean = new DataBin();
                                bean.setRowId(object.getString("fact_id"));
                                bean.setTitle(object.getString("title"));
                                bean.setDate(object.getString("publish_date"));
                                bean.setViewCounter(object.getString("view_counter"));
                                // The stored image is the media base path followed by the name
                                // from the reply.
                                bean.setImage(AppConfigNew.mediaBlog + object.getString("image"));
                                bean.setTime(object.getString("time"));
                                // org.json's getInt also accepts a numeric string such as "1"; any
                                // other value throws.
                                bean.setIsBookmarked(object.getInt("is_bookmarked"));
                                // A JSONException on any entry ends the loop; rows already added
                                // stay in the list, but the adapter is not notified of them.
                                list.add(bean);
                            }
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
                map.put("customer_id", session.getUserId());
                return map;
            }
        };
        RequestQueue requestQueue = AppMethods.requestQueue(getContext());
        requestQueue.add(stringRequest);
    }
}
