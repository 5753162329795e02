/*
 * Binds each notification as a RowAdapter row. The title is the notification's title; the details
 * hold the description, then the date on a second line; null is passed to showImage.
 */
package in.zalbera.ui.notification;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Notifications: title, description and date.
 */
public class NotificationAdapter extends RowAdapter<DataBin> {
    public NotificationAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getTitle());
        holder.details.setText(bin.getDescription() + "\n" + bin.getDate());
        showImage(holder, null);
    }
}
