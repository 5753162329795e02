/*
 * Lists mnemonics for the subject currently held in the session. After base setup, the title
 * becomes the session's subject name when one is set. A vertical RecyclerView with a custom
 * divider is then passed, with the subject id, to AppMethods mnemonicsList.
 */
package in.zalbera.ui.mnemonics;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;

public class MnemonicsListing extends BaseActivity {
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mnemonics_listing);
        init();
    }

    void init() {
        load(MnemonicsListing.this, "MnemonicsListing", "Mnemonics");
        // Without a stored subject, the title stays as set by load.
        if (session.getSubject() != null) {
            setTitle(session.getSubject());
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        final DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecorator);
        // Reads the subject id at creation time, so the list follows the subject chosen before
        // this screen opened.
        AppMethods.getInstance().mnemonicsList(context, recyclerView, session.getSubjectId());
    }
}
