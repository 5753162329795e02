/*
 * Binds each package as a RowAdapter row. It sets the name, a details line such as "Rs.499  |  120
 * students  |  10 tests" built from rate, student count and test count, and an image from
 * mediaProduct plus the package's path. A tap opens PackageDetails with package_id set to the row
 * id.
 */
package in.zalbera.ui.packages.adapter;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.models.DataBin;
import in.zalbera.ui.packages.PackageDetails;

import java.util.ArrayList;

/**
 * Packages: name, image, rate, students and tests; a tap opens the package's details.
 */
public class PackageAdapter extends RowAdapter<DataBin> {
    public PackageAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getName());
        holder.details.setText("Rs." + bin.getRate() + "  |  " + bin.getStudentCount() + " students  |  " + bin.getTestCount() + " tests");
        showImage(holder, AppConfigNew.mediaProduct + bin.getImage());
        openOnTap(holder, PackageDetails.class, "package_id", bin.getRowId());
    }
}
