/*
 * Shows a tabbed test screen. init builds a TestPagerAdapter, attaches it to the ViewPager and
 * links the TabLayout, so the tab labels come from getPageTitle. The adapter serves three pages:
 * mock tests, topic-wise tests and all-India tests, each created from its class name.
 */
package in.zalbera.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.zalbera.R;
import in.zalbera.appSDK.BaseFragment;
import in.zalbera.ui.packages.FrgAllIndiaTest;
import in.zalbera.ui.packages.FrgMock;
import in.zalbera.ui.packages.FrgTopicWise;

public class FrgTest extends BaseFragment{

    Home parent;

    public FrgTest() {
        // Required empty public constructor
    }
    public static FrgTest newInstance() {
        FrgTest fragment = new FrgTest();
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
        View v = inflater.inflate(R.layout.fragment_test, container, false);
        init(v);
        return v;
    }
    void init(View v){
        tag="DevcoFrgTest";
        parent = (Home) getActivity();
        // The adapter gets this fragment's child fragment manager, so the pages come back with this
        // fragment's view each time it is made again.
        TestPagerAdapter sectionPagerAdapter = new TestPagerAdapter(getActivity(), getChildFragmentManager());

        ViewPager viewPager = v.findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionPagerAdapter);
        TabLayout tabs = v.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }
    /**
     * Inner class, so each instance holds a reference to the enclosing FrgTest.
     */
    class TestPagerAdapter extends FragmentPagerAdapter {

        /**
         * The length of this array sets getCount. Each index needs a matching case in getItem, or
         * getItem returns null for that position.
         */
        @StringRes
        private final int[] TAB_TITLES = new int[]{R.string.mock_test, R.string.topic_wise_test, R.string.all_india_test};
        private final Context mContext;

        public TestPagerAdapter(Context context, FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
            // resumed state; other loaded pages are held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch(position){
                case 0:
                    // FragmentPagerAdapter calls getItem only when the fragment manager holds no
                    // fragment for that position. Fragment.instantiate builds the page through its
                    // no-argument constructor without an arguments bundle.
                    return Fragment.instantiate(mContext, FrgMock.class.getName());
                case 1:
                    return Fragment.instantiate(mContext, FrgTopicWise.class.getName());
                case 2:
                    return Fragment.instantiate(mContext, FrgAllIndiaTest.class.getName());
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 to 2; a larger position throws
            // ArrayIndexOutOfBoundsException.
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
