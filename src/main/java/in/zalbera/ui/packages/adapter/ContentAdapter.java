/*
 * Binds each item of a product's content as a RowAdapter row: the name as the title, the type
 * string as the details, and null as the image for showImage.
 */
package in.zalbera.ui.packages.adapter;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * A product's free items: name and type.
 */
public class ContentAdapter extends RowAdapter<DataBin> {
    public ContentAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getName());
        holder.details.setText(bin.getType());
        showImage(holder, null);
    }
}
