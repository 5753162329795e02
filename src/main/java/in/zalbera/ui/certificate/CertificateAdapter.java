/*
 * Fills RowAdapter's shared row from a DataBin and passes rowId to CertificateDetails under
 * certificate_id. The details line is never set, so it keeps the layout's text.
 */
package in.zalbera.ui.certificate;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * Certificate course rows: title and image; a tap opens the course's details.
 */
public class CertificateAdapter extends RowAdapter<DataBin> {
    public CertificateAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getTitle());
        showImage(holder, bin.getImage());
        openOnTap(holder, CertificateDetails.class, "certificate_id", bin.getRowId());
    }
}
