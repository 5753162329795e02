/*
 * init sets the title and a vertical list. loadData then attaches a fresh adapter to a fresh list
 * and asks the loader to fill it from moduleApi branch_list.
 */
package in.zalbera.ui.branch;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.adapter.RowAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.models.DataBin;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The academy's branches: name and address.
 */
public class BranchListing extends BaseActivity {
    RecyclerView recyclerView;
    ArrayList<DataBin> list;
    RowAdapter<DataBin> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_admission);
        init();
    }

    void init() {
        load(this, "BranchListing", "Our Branches");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        loadData();
    }

    void loadData() {
        list = new ArrayList<>();
        // An inline adapter: branch rows have a name and address but no image and no tap action.
        adapter = new RowAdapter<DataBin>(context, list) {
            @Override
            protected void bind(ViewHolder holder, DataBin bin) {
                holder.title.setText(bin.getName());
                holder.details.setText(bin.getDescription());
                // Passing null hides the image view for every branch row.
                showImage(holder, null);
            }
        };
        recyclerView.setAdapter(adapter);
        // Passes no fields of its own, whereas CommonListing passes customer_id.
        AppMethods.getInstance().loadList(context, AppConfigNew.moduleApi + "branch_list", new HashMap<>(), list, row -> {
            DataBin bin = new DataBin();
            bin.setRowId(row.getString("branch_id"));
            bin.setName(row.getString("name"));
            // The address goes into description, which bind shows as the details line.
            bin.setDescription(row.getString("address"));
            return bin;
        }, adapter);
    }
}
