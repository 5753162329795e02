/*
 * Binds one album per grid cell: the title, the view counter followed by " views" (12 gives "12
 * views"), and a cover that SpiTech loads from mediaBlog plus the row's image path.
 */
package in.zalbera.ui.gallery;

import android.content.Context;

import in.zalbera.adapter.GridAdapter;
import in.zalbera.adapter.RowAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Albums of a gallery category: title, cover image and views.
 */
public class GalleryListAdapter extends GridAdapter<DataBin> {
    public GalleryListAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(RowAdapter.ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getTitle());
        holder.details.setText(bin.getViewCounter() + " views");
        SpiTech.getInstance().loadImage(context, AppConfigNew.mediaBlog + bin.getImage(), holder.image);
    }
}
