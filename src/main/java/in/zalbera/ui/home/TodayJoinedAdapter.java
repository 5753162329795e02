/*
 * A RecyclerView.Adapter for recently joined members that keeps the caller's list itself rather
 * than a copy, so the item count and rows follow that list. Each row inflates recently_joined_row
 * through view binding. The member's name is shown as text, and SpiTech is asked to load the image
 * field into the photo view.
 */
package in.zalbera.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.appSDK.SpiTech;
import in.zalbera.databinding.RecentlyJoinedRowBinding;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Recently joined members: photo and name, in recently_joined_row rows.
 */
public class TodayJoinedAdapter extends RecyclerView.Adapter<TodayJoinedAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<DataBin> list;

    public TodayJoinedAdapter(Context context, ArrayList<DataBin> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecentlyJoinedRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataBin bin = list.get(position);
        holder.binding.name.setText(bin.getName());
        // Unlike the gallery adapters, no media base is put in front here: the image field is
        // handed to SpiTech as it stands.
        SpiTech.getInstance().loadImage(context, bin.getImage(), holder.binding.photo);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the whole binding, so onBindViewHolder reaches the name and photo views
         * without findViewById.
         */
        final RecentlyJoinedRowBinding binding;

        ViewHolder(RecentlyJoinedRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
