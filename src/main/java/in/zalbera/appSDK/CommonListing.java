/*
 * Each subclass only names its type and title. onCreate runs init, which sets up the list and its
 * dividers and then calls loadData, which fetches the rows. The type decides the address, the id
 * key and which rows open a details screen.
 */
package in.zalbera.appSDK;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.adapter.CommonJNSASListingAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The news, job, seminar and admission listings: the posts of one type from moduleApi
 * "<type>_list", each keyed by "<type>_id", in CommonJNSASListingAdapter rows, as ScholarshipListing
 * shows scholarships.
 */
public class CommonListing extends BaseActivity {
    private final String type;
    private final String title;
    RecyclerView recyclerView;
    CommonJNSASListingAdapter adapter;
    ArrayList<DataBin> list;

    /**
     * Android creates activities through a public no-argument constructor, so each subclass
     * supplies one that calls this with fixed values.
     */
    protected CommonListing(String type, String title) {
        this.type = type;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_admission);
        init();
    }

    void init() {
        // The log tag is the subclass's name, such as AdmissionListing.
        load(this, getClass().getSimpleName(), title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecorator);
        loadData();
    }

    void loadData() {
        // Each load makes a fresh list and adapter; the adapter is attached before the request,
        // and the loader fills this same list.
        list = new ArrayList<>();
        adapter = new CommonJNSASListingAdapter(context, list, type);
        recyclerView.setAdapter(adapter);
        Map<String, String> fields = new HashMap<>();
        fields.put("customer_id", session.getUserId());
        // For type admission, the address is moduleApi + admission_list and the row's id is read
        // from admission_id.
        AppMethods.getInstance().loadList(context, AppConfigNew.moduleApi + type + "_list", fields, list, row -> {
            DataBin bin = new DataBin();
            bin.setRowId(row.getString(type + "_id"));
            bin.setTitle(row.getString("title"));
            bin.setDate(row.getString("publish_date"));
            // The image is always a full address here and never null, so showImage keeps the view
            // shown.
            bin.setImage(AppConfigNew.mediaBlog + row.getString("image"));
            bin.setViewCounter(row.getString("view_counter"));
            bin.setTime(row.getString("time"));
            bin.setIsBookmarked(row.getInt("is_bookmarked"));
            return bin;
        }, adapter);
    }
}
