/*
 * Binds each video as a RowAdapter row with its title and null as the image; a tap passes the
 * video's url to openUrl.
 */
package in.zalbera.ui.video;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.models.VideoModel;

import java.util.ArrayList;

/**
 * Videos: title; a tap opens the video's address.
 */
public class VideoAdapter extends RowAdapter<VideoModel> {
    public VideoAdapter(Context context, ArrayList<VideoModel> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, VideoModel video) {
        holder.title.setText(video.getTitle());
        showImage(holder, null);
        // The cast needs the adapter's context to be a BaseActivity, because openUrl is defined
        // there.
        holder.itemView.setOnClickListener(view -> ((BaseActivity) context).openUrl(video.getUrl()));
    }
}
