/*
 * Binds each mnemonic of a subject as a RowAdapter row that shows only its title. No details text
 * is set, and showImage is given null.
 */
package in.zalbera.ui.mnemonics;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Mnemonics of a subject: their titles.
 */
public class MnemonicListingAdapter extends RowAdapter<DataBin> {
    public MnemonicListingAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getTitle());
        showImage(holder, null);
    }
}
