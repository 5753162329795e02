/*
 * Lists certificates in a vertical RecyclerView. init sets up the view, and loadData then attaches
 * an adapter over an empty list and posts a request for the current customer's certificates. The
 * response handler appends one DataBin per entry to that same list and notifies the adapter, so
 * the adapter and the handler share one list instance. Each item holds the certificate id, its
 * title and the full image address.
 */
package in.zalbera.ui.certificate;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import in.zalbera.R;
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

public class CertificateListing extends BaseActivity {

    ArrayList<DataBin> list;
    CertificateAdapter adapter;

    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificate_listing);
        init();
    }

    void init() {

        load(this, "SpitechCertificateListing", "Pharam Certificate Course");

        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        loadData();
    }

    void loadData() {
        // Each call makes a new list and adapter, so calling loadData again clears the shown items
        // before the new response arrives.
        list = new ArrayList<>();
        adapter = new CertificateAdapter(context, list);
        recyclerView.setAdapter(adapter);

        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.sharedApi + "get_certificate",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        if (status.equalsIgnoreCase("1")) {
                            // "data" is read as text and parsed again, so it can be either a JSON
                            // array value or a string that holds one.
                            JSONArray array = new JSONArray(jsonObject.getString("data"));
                            // A parse error on any entry ends the loop and skips
                            // notifyDataSetChanged. Entries added before the error stay in the
                            // list, but the adapter is not told about them.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);

                                DataBin bin = new DataBin();
                                bin.setRowId(object.getString("certificate_id"));
                                bin.setTitle(object.getString("title"));
                                bin.setImage(AppConfigNew.mediaBlog + object.getString("image"));
                                list.add(bin);
                            }

                            // Called once, after all entries are added. A status other than "1"
                            // leaves the list empty.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        Log.e(tag, e.toString());
                    }

                }, error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> map = new HashMap<>();
                map.put("api_key", AppConfigNew.api_key);
                // The inherited session supplies this id, which decides whose certificates the
                // server returns.
                map.put("customer_id", session.getUserId());
                return map;
            }
        };
        RequestQueue requestQueue = AppMethods.requestQueue(context);
        requestQueue.add(request);
    }
}
