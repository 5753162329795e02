/*
 * Binds each album image into a GridAdapter cell: the title as text, and an image that SpiTech
 * loads from AppConfigNew.mediaBlog joined to the row's image path.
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
 * Images of an album: title and image.
 */
public class GalleryImageAdapter extends GridAdapter<DataBin> {
    public GalleryImageAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(RowAdapter.ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getTitle());
        // The image field is appended directly to mediaBlog, and no separator is added here, so
        // the field has to be a path relative to that base.
        SpiTech.getInstance().loadImage(context, AppConfigNew.mediaBlog + bin.getImage(), holder.image);
    }
}
