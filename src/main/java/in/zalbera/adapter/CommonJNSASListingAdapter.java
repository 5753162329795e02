package in.zalbera.adapter;

import android.content.Context;

import in.zalbera.appSDK.SpiTech;
import in.zalbera.models.DataBin;
import in.zalbera.ui.pharmafacts.PharmaFactsDetails;
import in.zalbera.ui.scholarship.ScholarshipDetails;

import java.util.ArrayList;

/**
 * Rows of the pharma facts, scholarships, news, jobs, seminars and admissions lists: title, image,
 * date and views. "facts" rows open PharmaFactsDetails and "scholarship" rows ScholarshipDetails;
 * the other types have no details screen.
 */
public class CommonJNSASListingAdapter extends RowAdapter<DataBin> {
    private final String type;

    public CommonJNSASListingAdapter(Context context, ArrayList<DataBin> list, String type) {
        super(context, list);
        this.type = type;
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getTitle());
        holder.details.setText(SpiTech.getInstance().getMyDate("d MMM yyyy", bin.getDate()) + "  |  " + bin.getViewCounter() + " views");
        showImage(holder, bin.getImage());
        if (type.equals("facts")) {
            openOnTap(holder, PharmaFactsDetails.class, "fact_id", bin.getRowId());
        } else if (type.equals("scholarship")) {
            openOnTap(holder, ScholarshipDetails.class, "scholarship_id", bin.getRowId());
        }
    }
}
