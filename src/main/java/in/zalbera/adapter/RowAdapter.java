package in.zalbera.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.appSDK.SpiTech;

import java.util.ArrayList;

/**
 * Base of the app's plain lists: every row (row_item) shows an image, a title and a line of
 * details, which each adapter fills from its own rows. The adapter keeps the caller's list, so rows
 * that the loader adds show after notifyDataSetChanged.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
    protected final Context context;
    protected final ArrayList<T> list;

    public RowAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bind(holder, list.get(position));
    }

    protected abstract void bind(ViewHolder holder, T row);

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Loads the row's image, or hides the image view for a row that has none (url null).
     */
    protected void showImage(ViewHolder holder, String url) {
        holder.image.setVisibility(url == null ? View.GONE : View.VISIBLE);
        if (url != null) {
            SpiTech.getInstance().loadImage(context, url, holder.image);
        }
    }

    /**
     * A tap on the row opens the screen with the row's id under the given extra key.
     */
    protected void openOnTap(ViewHolder holder, Class<?> screen, String key, String id) {
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, screen);
            intent.putExtra(key, id);
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView details;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            details = itemView.findViewById(R.id.details);
        }
    }
}
