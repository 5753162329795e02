/*
 * Binds each live test as a RowAdapter row with its name and an image from mediaProduct plus its
 * path. The details run over two lines: the day, month and start time with the duration in
 * minutes, then "Starts in " followed by the remaining time.
 */
package in.zalbera.ui.test.adapter;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Live tests: name, image, day, start time, duration and the time left before the start.
 */
public class LiveTestAdapter extends RowAdapter<DataBin> {
    public LiveTestAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getName());
        holder.details.setText(bin.getDate() + " " + bin.getMonth() + ", " + bin.getStartTime() + "  |  "
                + bin.getDuration() + " min\nStarts in " + bin.getTimeRemaining());
        showImage(holder, AppConfigNew.mediaProduct + bin.getImage());
    }
}
