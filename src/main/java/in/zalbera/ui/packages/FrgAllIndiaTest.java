/*
 * A retained fragment that shows two lists: a vertical, divided list of packages for the session's
 * current course, filled by AppMethods.packageList with the category literal "19", and a
 * horizontal strip of books filled by AppMethods.loadBooks. onCreateView inflates the layout and
 * binds both RecyclerViews before it calls init, because init configures them and hands them to
 * AppMethods.
 */
package in.zalbera.ui.packages;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.AppSession;
import in.zalbera.appSDK.BaseFragment;
import in.zalbera.appSDK.DividerItemDecorator;

public class FrgAllIndiaTest extends BaseFragment {
    private RecyclerView recyclerView;
    private RecyclerView recyclerBooks;

    public FrgAllIndiaTest() {
    }

    public static FrgAllIndiaTest newInstance(String param1, String param2) {
        FrgAllIndiaTest fragment = new FrgAllIndiaTest();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so its fields outlive the view that
        // onCreateView rebuilds.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_topic_wise, container, false);
        session = new AppSession(getContext());
        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerBooks = v.findViewById(R.id.recyclerBooks);
        init();
        return v;
    }

    void init() {
        tag = "SpitechFrgTopicWise";
        session = new AppSession(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerBooks.setHasFixedSize(true);
        // Books scroll sideways in their own row, while packages stack vertically and get the
        // divider below.
        recyclerBooks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.horizontal_divider);
        recyclerView.addItemDecoration(new DividerItemDecorator(horizontalDivider));
        // A null sits where PackageListing passes its empty view, and "19" sits where it passes
        // the session's category id.
        AppMethods.getInstance().packageList(getActivity(), recyclerView, null, session.getCourseId(), "19");
        AppMethods.getInstance().loadBooks(getActivity(),recyclerBooks);
    }
}
