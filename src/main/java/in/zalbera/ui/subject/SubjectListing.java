package in.zalbera.ui.subject;

import android.os.Bundle;
import android.widget.GridView;

import in.zalbera.R;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;

/**
 * The subjects for the purpose that the session holds (the mnemonics tile sets "mnemonics").
 */
public class SubjectListing extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_listing);
        load(this, "SubjectListing", "Subjects");
        GridView gridView = findViewById(R.id.gridView);
        AppMethods.getInstance().subjectList(context, gridView, session.getPurpose());
    }
}
