/*
 * Binds each test of a package as a RowAdapter row, with null as the image. The details run over
 * two lines: questions, marks and minutes on the first; candidates, date and status on the second;
 * the parts are separated by "  |  ".
 */
package in.zalbera.ui.test.adapter;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * A package's tests: name, questions, marks, duration, candidates, date and status.
 */
public class TestAdapter extends RowAdapter<DataBin> {
    public TestAdapter(Context context, ArrayList<DataBin> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, DataBin bin) {
        holder.title.setText(bin.getName());
        holder.details.setText(bin.getTotalQuestions() + " questions  |  " + bin.getTotalMarks() + " marks  |  "
                + bin.getDuration() + " min\n" + bin.getStudentCount() + " candidates  |  " + bin.getDate()
                + "  |  " + bin.getStatus());
        showImage(holder, null);
    }
}
