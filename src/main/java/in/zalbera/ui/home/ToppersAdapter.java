/*
 * Binds one topper per RowAdapter row: the name as the title, "Rank " plus the rank as the details
 * (2 gives "Rank 2"), and the image value passed to showImage unchanged, with no media base.
 */
package in.zalbera.ui.home;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Toppers: photo, name and rank.
 */
public class ToppersAdapter extends RowAdapter<DataBin> {
    public ToppersAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getName());
        holder.details.setText("Rank " + bin.getRank());
        showImage(holder, bin.getImage());
    }
}
