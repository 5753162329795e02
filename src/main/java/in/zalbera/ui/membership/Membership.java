/*
 * Opens the membership plan screen. After the shared base setup via load, it prepares a vertical
 * RecyclerView with a custom divider and passes it, with the context, to AppMethods
 * loadMembershipPlan, which is given the list to populate.
 */
package in.zalbera.ui.membership;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;

public class Membership extends BaseActivity {

    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.membership);
        init();
    }

    void init() {
        load(Membership.this, "Membership", "GDC PLUS PLAN");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // The layout manager and divider are set here, before loadMembershipPlan receives the
        // view, so they are in place whatever that call attaches.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        final DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecorator);
        AppMethods.getInstance().loadMembershipPlan(context,recyclerView);
    }

}
