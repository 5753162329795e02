/*
 * Shows the downloadable files as the single page of a tabbed pager. init builds a RecyclerView in
 * code, wraps it in a SinglePageAdapter for the pager, ties the tabs to that pager, and then calls
 * loadData. loadData hands AppMethods.loadList the download_list endpoint, the shared list, a row
 * mapper and the adapter. DownloadAdapter reads positions and size from that same list. The list
 * and adapter are created with the activity, so the RecyclerView has its adapter before any row
 * arrives. A tap on a row passes that row's url to openUrl.
 */
package in.zalbera.ui.downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.adapter.SinglePageAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.databinding.DownloadListingBinding;
import in.zalbera.databinding.DownloadListingRowBinding;
import in.zalbera.models.DataBin;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The files that can be downloaded: name and file name; a tap opens the file's address.
 */
public class DownloadListing extends BaseActivity {
    DownloadListingBinding binding;
    /**
     * The same list object is read by DownloadAdapter and passed to loadList, so both work on one
     * set of rows.
     */
    ArrayList<DataBin> list = new ArrayList<>();
    DownloadAdapter adapter = new DownloadAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    void init() {
        load(this, "DownloadListing", "Downloads");
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        binding.viewPager.setAdapter(new SinglePageAdapter("Downloads", recyclerView));
        // setupWithViewPager builds the tabs from the pager's current adapter, so it has to come
        // after setAdapter.
        binding.tabs.setupWithViewPager(binding.viewPager);
        loadData();
    }

    void loadData() {
        AppMethods.getInstance().loadList(context, AppConfigNew.moduleApi + "download_list", new HashMap<>(), list, row -> {
            // Maps one reply row: download_id becomes the row id, and file_name goes into the
            // title field, which onBindViewHolder shows as the file name.
            DataBin bin = new DataBin();
            bin.setRowId(row.getString("download_id"));
            bin.setName(row.getString("name"));
            bin.setTitle(row.getString("file_name"));
            bin.setUrl(row.getString("url"));
            return bin;
        }, adapter);
    }

    class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DownloadListingRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DataBin bin = list.get(position);
            holder.row.name.setText(bin.getName());
            holder.row.fileName.setText(bin.getTitle());
            // Every bind sets a new click listener, so a recycled holder opens the url of the row
            // it shows now.
            holder.itemView.setOnClickListener(view -> openUrl(bin.getUrl()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final DownloadListingRowBinding row;

            ViewHolder(DownloadListingRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
