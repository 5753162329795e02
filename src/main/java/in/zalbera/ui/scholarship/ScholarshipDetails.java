/*
 * Activity that hosts the two scholarship tabs, details and similar, in a ViewPager joined to a
 * TabLayout. It reads scholarship_id from the launching intent and hands it to its inner pager
 * adapter, which passes it to each tab's newInstance. The header ImageView is public so that
 * FrgScholarshipDetails can load the scholarship image into it once its request returns.
 */
package in.zalbera.ui.scholarship;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.zalbera.R;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.appSDK.Interfaces.CommonInterface;

public class ScholarshipDetails extends BaseActivity implements CommonInterface {
    public ImageView image;
    public String scholarship_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scholarship);
        init();
    }

    void init(){
        load(ScholarshipDetails.this,"ScholarshipDetails","Scholarship Description");
        // With no extra, scholarship_id stays "" and both tabs receive that.
        if(getIntent().hasExtra("scholarship_id")){
            Bundle bundle=getIntent().getExtras();
            scholarship_id=bundle.getString("scholarship_id");
        }
        // Inside this activity the simple name resolves to the inner ScholarshipPagerAdapter
        // below, not the top-level class of the same name.
        ScholarshipPagerAdapter sectionsPagerAdapter = new ScholarshipPagerAdapter(context, getSupportFragmentManager(),scholarship_id);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle values.
        tabs.setupWithViewPager(viewPager);
        image = findViewById(R.id.image);
        screen = findViewById(R.id.screen);
    }

    /**
     * The resume-only-current behavior lets only the visible tab reach the resumed state. Each tab
     * is built through newInstance, so it gets the id in its arguments.
     */
    class ScholarshipPagerAdapter extends FragmentPagerAdapter {
        @StringRes
        private final int[] TAB_TITLES = new int[]{R.string.scholarship_details,R.string.similar_scholarship};
        private final Context mContext;
        private String scholarship_id="";
        public ScholarshipPagerAdapter(Context context, FragmentManager fm,String scholarship_id) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mContext = context;
            this.scholarship_id=scholarship_id;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 occur, because getCount returns 2. Any other position would
            // return null.
            Fragment fragment=null;
            switch (position) {
                case 0:
                    fragment=FrgScholarshipDetails.newInstance(mContext, scholarship_id);
                    break;
                case 1:
                    fragment=FrgSimilarScholarship.newInstance(mContext, scholarship_id);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TAB_TITLES is indexed by the same position as getItem: 0 is details and 1 is
            // similar.
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }
    }
}
