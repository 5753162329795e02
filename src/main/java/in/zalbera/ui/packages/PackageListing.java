/*
 * Lists packages for the current course under a category chosen by the launching intent. init maps
 * the "type" extra to a category id stored in the session and to a screen title, then passes the
 * session's course and category ids to AppMethods.packageList together with the emptyView.
 */
package in.zalbera.ui.packages;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;

public class PackageListing extends BaseActivity {
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_listing);
        init();
    }

    void init() {
        load(PackageListing.this, "SpitechPackageListing", "Packages");
        // Bound before the packageList call, which receives it.
        emptyView = findViewById(R.id.emptyView);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // With no extra, or a type that matches no case, the session's existing category id is
        // used unchanged.
        if(getIntent().hasExtra("type"))
        {
            String type = getIntent().getExtras().getString("type");
            switch (type)
            {
                case "topic_wise_test_package":
                    session.setCategoryId("11");
                    setTitle("Topic Wise Test Package");
                    break;
                case "subject_wise_test_package":
                    session.setCategoryId("142");
                    setTitle("Subject Wise Test Package");
                    break;
                case "online_study_package":
                    session.setCategoryId("143");
                    setTitle("Online Study Package");
                    break;

                // This case stores "0" rather than keeping whatever category the session held
                // before.
                case "online_test_package":
                    setTitle("Online Test Package");
                    session.setCategoryId("0");
                    break;
            }
        }
        AppMethods.getInstance().packageList(context, recyclerView, emptyView, session.getCourseId(), session.getCategoryId());
    }
}
