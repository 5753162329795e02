/*
 * A retained fragment that lists packages for the session's course under the category literal
 * "12", with a horizontal row of books beneath them. onCreateView binds both RecyclerViews from
 * the mock layout, and then init sets their layout managers and divider and asks AppMethods to
 * fill each one.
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

public class FrgMock extends BaseFragment {
    RecyclerView recyclerView;
    RecyclerView recyclerBooks;
    AppSession session;

    public FrgMock() {
    }

    public static FrgMock newInstance(String param1, String param2) {
        FrgMock fragment = new FrgMock();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, and only its view is inflated again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout differs from the one the other two fragments use, but it must still contain
        // recyclerView and recyclerBooks, because init calls methods on both right away.
        View v = inflater.inflate(R.layout.fragment_mock, container, false);
        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerBooks = v.findViewById(R.id.recyclerBooks);
        init();
        return v;
    }

    void init() {
        tag = "SpitechFrgMock";
        // Created before packageList below, which reads the course id from it.
        session = new AppSession(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerBooks.setHasFixedSize(true);
        recyclerBooks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.horizontal_divider);
        recyclerView.addItemDecoration(new DividerItemDecorator(horizontalDivider));
        // "12" takes the category-id position of packageList; no empty view is given.
        AppMethods.getInstance().packageList(getActivity(), recyclerView, null, session.getCourseId(), "12");
        AppMethods.getInstance().loadBooks(getActivity(),recyclerBooks);
    }
}
