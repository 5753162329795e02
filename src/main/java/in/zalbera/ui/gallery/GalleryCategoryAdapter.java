/*
 * Binds one gallery category per RowAdapter row: the name as the title, the album count followed
 * by " albums" as the details (a count of 3 gives "3 albums"), and null as the image for
 * showImage.
 */
package in.zalbera.ui.gallery;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Gallery categories: name and how many albums each holds.
 */
public class GalleryCategoryAdapter extends RowAdapter<DataBin> {
    public GalleryCategoryAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getName());
        holder.details.setText(bin.getCount() + " albums");
        showImage(holder, null);
    }
}
