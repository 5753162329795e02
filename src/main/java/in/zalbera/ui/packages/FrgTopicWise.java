/*
 * A retained fragment that pairs a vertical list of packages for the current course, filtered by
 * the category literal "11", with a sideways-scrolling row of books. onCreateView binds the two
 * RecyclerViews and then runs init, which needs both bound because it sets their layout managers,
 * adds a divider to the package list and passes each list to AppMethods to be filled.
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FrgTopicWise#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FrgTopicWise extends BaseFragment {
    private RecyclerView recyclerView;
    private RecyclerView recyclerBooks;


    public FrgTopicWise() {
        // Required empty public constructor
    }

    public static FrgTopicWise newInstance(String param1, String param2) {
        FrgTopicWise fragment = new FrgTopicWise();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance means a rotation rebuilds only the view, while the fields
        // persist.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_topic_wise, container, false);
        // init creates the session again before use, so this one is replaced before anything reads
        // it.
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
        // The books row uses a horizontal manager, and the package list a vertical one with
        // dividers.
        recyclerBooks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.horizontal_divider);
        recyclerView.addItemDecoration(new DividerItemDecorator(horizontalDivider));
        // "11" is the same id that PackageListing stores for the "topic_wise_test_package" type,
        // so both screens ask for the same category.
        AppMethods.getInstance().packageList(getActivity(), recyclerView, null, session.getCourseId(), "11");
        AppMethods.getInstance().loadBooks(getActivity(),recyclerBooks);
    }
}
