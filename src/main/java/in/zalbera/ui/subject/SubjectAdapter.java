/*
 * Binds subjects into grid cells, each with a title and a mediaBlog image, and turns every cell
 * into a selector. A tap stores the subject's id and title in AppSession. It then starts
 * MnemonicsListing only when the session's purpose is "mnemonics"; for any other purpose the tap
 * just updates the session.
 */
package in.zalbera.ui.subject;

import android.content.Context;
import android.content.Intent;

import in.zalbera.adapter.GridAdapter;
import in.zalbera.adapter.RowAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppSession;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.models.DataBin;
import in.zalbera.ui.mnemonics.MnemonicsListing;

import java.util.ArrayList;

/**
 * Subjects: name and image. A tap keeps the subject in the session and, when the subjects were
 * listed for mnemonics, opens that subject's mnemonics.
 */
public class SubjectAdapter extends GridAdapter<DataBin> {
    public SubjectAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(RowAdapter.ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getTitle());
        SpiTech.getInstance().loadImage(context, AppConfigNew.mediaBlog + bin.getImage(), holder.image);
        holder.itemView.setOnClickListener(view -> {
            // A new AppSession is made on each tap. The id and title are written before the
            // purpose check, so they are already in the session when MnemonicsListing starts.
            AppSession session = new AppSession(context);
            session.setSubjectId(bin.getRowId());
            session.setSubject(bin.getTitle());
            if (session.getPurpose().equals("mnemonics")) {
                context.startActivity(new Intent(context, MnemonicsListing.class));
            }
        });
    }
}
