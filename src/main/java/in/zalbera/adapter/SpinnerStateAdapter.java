/*
 * Lets ArrayAdapter build each spinner view and drop-down row from the given resource, then
 * overwrites its text with the state's name, so the shown text comes from getState rather than the
 * model's toString.
 */
package in.zalbera.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.zalbera.models.SpinnerStateModel;

import java.util.ArrayList;

/**
 * Shows each state's name in the spinner and in its drop-down.
 */
public class SpinnerStateAdapter extends ArrayAdapter<SpinnerStateModel> {
    public SpinnerStateAdapter(Context context, int resource, ArrayList<SpinnerStateModel> list) {
        super(context, resource, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return named(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return named(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Needs the resource's root view to be a TextView, which ArrayAdapter with only a resource id
     * also expects.
     */
    private View named(View view, int position) {
        ((TextView) view).setText(getItem(position).getState());
        return view;
    }
}
