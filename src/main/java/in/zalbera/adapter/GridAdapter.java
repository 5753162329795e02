/*
 * Adapts a list to a GridView using the same row layout and holder as RowAdapter. getView inflates
 * row_item only when no recycled view is offered, keeps the holder in the view's tag, and hands
 * the holder and row to the subclass's bind.
 */
package in.zalbera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import in.zalbera.R;

import java.util.ArrayList;

/**
 * The same rows as RowAdapter (row_item), for a GridView.
 */
public abstract class GridAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final ArrayList<T> list;

    public GridAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Called for every shown cell, whether recycled or new, so it must set every view it changes.
     */
    protected abstract void bind(RowAdapter.ViewHolder holder, T row);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new RowAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
            holder.itemView.setTag(holder);
        } else {
            // The tag set when the view was inflated gives the holder back without new lookups.
            holder = (RowAdapter.ViewHolder) convertView.getTag();
        }
        bind(holder, getItem(position));
        return holder.itemView;
    }
}
