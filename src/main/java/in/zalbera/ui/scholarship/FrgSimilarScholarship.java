/*
 * Lists scholarships in a vertical RecyclerView with divider lines as the second detail tab.
 * onCreateView binds the list and calls init, which sets up the layout and then loadData. loadData
 * attaches an adapter over a new empty list, posts a request with the user's id, and appends one
 * DataBin per returned entry. The adapter holds the same list object, so new rows show only after
 * the single notifyDataSetChanged at the end.
 */
package in.zalbera.ui.scholarship;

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

public class FrgSimilarScholarship extends BaseFragment {
    RecyclerView recyclerView;
    AppSession session;
    CommonJNSASListingAdapter adapter;
    ArrayList<DataBin> list;

    public FrgSimilarScholarship() { }

    /**
     * Like the details tab, this stores the context in the static mContext and the id in the
     * arguments bundle.
     */
    public static FrgSimilarScholarship newInstance(Context mContext,String scholarship_id) {
        FrgSimilarScholarship.mContext=mContext;
        FrgSimilarScholarship fragment = new FrgSimilarScholarship();
        Bundle args = new Bundle();
        args.putString("scholarship_id", scholarship_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the instance, and its list, across configuration changes.
        setRetainInstance(true);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scholarship, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        init();
        return view;
    }

    void init(){
        tag="FrgSimilarScholarship";
        // The session must exist before loadData, because getParams reads the user id from it when
        // Volley builds the request body.
        session=new AppSession(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        // The divider uses the vertical orientation, so a horizontal_divider drawable is drawn
        // between stacked rows.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),LinearLayoutManager.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        loadData();
    }

    void loadData() {
        // Each call makes a fresh list and adapter, so rows from a previous load are dropped
        // rather than duplicated.
        list=new ArrayList<>();
        adapter = new CommonJNSASListingAdapter(getActivity(),list,"scholarship");
        recyclerView.setAdapter(adapter);
        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.moduleApi + "scholarship_list", response -> {
            try {
                JSONObject jdata = new JSONObject(response);
                if (jdata.getString("status").equalsIgnoreCase("1")) {
                    // "data" is a string holding a JSON array. An empty array adds no rows, but
                    // the adapter is still notified.
                    JSONArray ja1 = new JSONArray(jdata.getString("data"));
                    JSONObject jobj1;
                    // Every field is read with a throwing getter. If one entry lacks a key, the
                    // loop stops there and the notify call below is skipped.
                    for (int i = 0; i < ja1.length(); i++) {
                        jobj1 = ja1.getJSONObject(i);
                        DataBin bin = new DataBin();
                        bin.setRowId(jobj1.getString("scholarship_id"));
                        bin.setTitle(jobj1.getString("title"));
                        bin.setDate(jobj1.getString("publish_date"));
                        // The relative image path gets the mediaBlog base in front, as on the
                        // details tab.
                        bin.setImage(AppConfigNew.mediaBlog+jobj1.getString("image"));
                        bin.setViewCounter(jobj1.getString("view_counter"));
                        bin.setTime(jobj1.getString("time"));
                        // is_bookmarked is read as an int. getInt also accepts numeric strings
                        // such as "1", but it throws on any other text.
                        bin.setIsBookmarked(jobj1.getInt("is_bookmarked"));
                        list.add(bin);
                    }
                    // One notify after the loop redraws all appended rows at once.
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException ex) {
                Log.e(tag, ex.toString());
            }
        }, error -> Log.e(tag, error.toString())){
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("api_key",AppConfigNew.api_key);
                // The user id goes as customer_id.
                params.put("customer_id", session.getUserId());
                return params;
            }
        };
        AppMethods.requestQueue(getContext()).add(request);
    }
}
