/*
 * Shows the practice screen. onCreateView inflates fragment_practice, gives the package list a
 * vertical layout and finds the membership slider, then init fills both through AppMethods. The
 * hosting activity must be Home, since init casts to it and uses its session.
 */
package in.zalbera.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.glide.slider.library.SliderLayout;

import in.zalbera.R;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseFragment;

public class FrgPractice extends BaseFragment{

    Home parent;
    private RecyclerView recyclerTopicWise;
    private LinearLayout membershipContainer;
    private SliderLayout mmebershipSlider;
    public FrgPractice() {
        // Required empty public constructor
    }
    public static FrgPractice newInstance() {
        FrgPractice fragment = new FrgPractice();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_practice, container, false);
        membershipContainer = v.findViewById(R.id.membershipContainer);
        recyclerTopicWise = v.findViewById(R.id.recyclerTopicWise);
        recyclerTopicWise.setHasFixedSize(true);
        // Vertical here, unlike the horizontal lists on the home screen.
        recyclerTopicWise.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mmebershipSlider = v.findViewById(R.id.mmebershipSlider);

        init();
        return v;
    }
    void init(){
        tag="DevcoFrgPractice";

        parent = (Home) getActivity();

        // Writes category "11" into the session shared with the Home activity, then reads it back
        // for packageList. The list therefore always uses that category, and the value stays in
        // the session after this screen.
        parent.session.setCategoryId("11");
        AppMethods.getInstance().packageList(getContext(), recyclerTopicWise, null, parent.session.getCourseId(), parent.session.getCategoryId());
        AppMethods.getInstance().membershipBannerSlider(getContext(), mmebershipSlider, membershipContainer);
    }
}
