/*
 * Shows the tests inside one package. init reads the package_id extra and sets up a vertical,
 * divided list, and loadDetails posts package_id and the user id to the product_details endpoint.
 * On a status of "1", the data object fills the name and the test count, and each entry of its
 * aTest array becomes a DataBin row for TestAdapter that carries the package-wide is_purchased and
 * is_date_wise flags. Any other status shows data as an alert, parse and network errors are only
 * logged, and the progress dialog opened before the request is closed on every path.
 */
package in.zalbera.ui.packages;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.appSDK.DividerItemDecorator;
import in.zalbera.models.DataBin;
import in.zalbera.ui.test.adapter.TestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageDetails extends BaseActivity {

    private RecyclerView recyclerView;
    private String package_id;
    private TextView name, test_count;
    String type;
    /**
     * Defaults stay in place until a successful response replaces them with the server's strings.
     */
    String is_purchased = "0";
    String selling_mode = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.package_details);
        init();
    }

    void init() {
        load(PackageDetails.this, "PackageDetails", "Package Details");
        if(getIntent().hasExtra("package_id"))
            package_id = getIntent().getExtras().getString("package_id");
        name = findViewById(R.id.name);
        test_count = findViewById(R.id.test_count);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        Drawable horizontalDivider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider);
        recyclerView.addItemDecoration(new DividerItemDecorator(horizontalDivider));
        loadDetails();
    }

    void loadDetails() {
        // Rows are added to this same list inside the response callback and then announced with
        // notifyDataSetChanged, so an empty list shows until then.
        ArrayList<DataBin> list = new ArrayList<>();
        TestAdapter adapter = new TestAdapter(context, list);
        recyclerView.setAdapter(adapter);
        showProgress(context, "Loading ...");
        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_details", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Read before the status check because both branches use it: it is parsed as an
                // object on success and shown as the alert text otherwise.
                String data = jsonObject.getString("data");
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    JSONObject object = new JSONObject(data);
                    is_purchased = object.getString("is_purchased");
                    selling_mode = object.getString("selling_mode");
                    type = object.getString("type");
                    String is_date_wise = object.getString("is_date_wise");
                    name.setText(setStringValue(object.getString("name")));
                    test_count.setText("No. of Test - " + object.getString("test_count"));
                    object.getString("rate");
                    // aTest is fetched as a string and parsed again as an array, and an empty
                    // array leaves the list empty.
                    JSONArray a_test = new JSONArray(object.getString("aTest"));
                    for (int i = 0; i < a_test.length(); i++) {
                        JSONObject obj = a_test.getJSONObject(i);
                        DataBin dataBin = new DataBin();
                        dataBin.setRowId(obj.getString("test_id"));
                        dataBin.setName(obj.getString("name"));
                        dataBin.setTotalQuestions(obj.getString("total_questions"));
                        dataBin.setTotalMarks(obj.getString("total_marks"));
                        dataBin.setDuration(obj.getString("duration"));
                        dataBin.setStudentCount(obj.getString("total_candidate"));
                        dataBin.setStatus(obj.getString("status"));
                        // Unlike the other fields, this one is read as an int, so a non-numeric
                        // value throws and jumps to the catch, and rows added so far are never
                        // announced to the adapter.
                        dataBin.setIsAttempted(obj.getInt("is_attempted"));
                        dataBin.setDate(obj.getString("publish_date"));
                        // Every row receives the same package-level purchase flag and date-wise
                        // flag.
                        dataBin.setIsPurchased(is_purchased);
                        dataBin.setIsDateWise(is_date_wise);
                        list.add(dataBin);
                    }
                    adapter.notifyDataSetChanged();
                } else showAlert(data);
            } catch (Exception e) {
                closeProgress();
                Log.e(tag, e.toString());
            }
            // This line runs after the try or after the catch, so the dialog is closed whatever
            // the parse result.
            closeProgress();
        }, error -> {
            Log.e(tag, error.toString());
            closeProgress();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                // getParams runs when Volley builds the request body, so these values are read at
                // send time and not when the request is created.
                params.put("customer_id", session.getUserId());
                params.put("package_id", package_id);
                return params;
            }
        };
        RequestQueue queue = AppMethods.requestQueue(context);
        // The first timeout is 0 ms, and the retry count and backoff multiplier are Volley's
        // defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
