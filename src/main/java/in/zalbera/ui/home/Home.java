/*
 * The launcher screen: a ViewPager of three fragments (home, practice and test) linked to the
 * home_tabs TabLayout, plus an options menu whose single entry opens Membership. HomePagerAdapter
 * maps position 1 to FrgPractice, position 2 to FrgTest and any other position to FrgHome. It
 * takes each tab title from TAB_TITLES at the same position, so the array order has to match the
 * switch.
 */
package in.zalbera.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.zalbera.R;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.ui.membership.Membership;

/**
 * The launcher: the home, practice and test tabs, and the plans in the menu.
 */
public class Home extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        init();
    }

    void init() {
        load(this, "Home", getString(R.string.app_name));
        ViewPager viewPager = findViewById(R.id.pager);
        // All three tabs keep their views, so going back to a tab does not load it again.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HomePagerAdapter(context, getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.home_tabs);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.membership);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu holds only one item, so any selection opens Membership without checking which
        // item was chosen.
        startActivity(new Intent(context, Membership.class));
        return true;
    }

    class HomePagerAdapter extends FragmentPagerAdapter {
        @StringRes
        private final int[] TAB_TITLES = new int[]{R.string.tab_home, R.string.tab_practice, R.string.tab_test};
        private final Context mContext;

        public HomePagerAdapter(Context context, FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the tab on screen reach the resumed
            // state; the tabs kept off screen stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return FrgPractice.newInstance();
                case 2:
                    return FrgTest.newInstance();
            }
            // Position 0, and any position not matched above, falls through to the home tab.
            return FrgHome.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            // The tab count comes from the titles array, so adding a tab needs both a new title
            // here and a new case in getItem.
            return TAB_TITLES.length;
        }
    }
}
