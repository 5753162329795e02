/*
 * Hosts the pharma-fact screen. It reads the fact id from the launching intent and passes it to a
 * two-tab pager: the first tab shows the fact and the second lists facts. It also exposes the
 * header image view into which the details fragment loads its picture.
 */
package in.zalbera.ui.pharmafacts;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.zalbera.R;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.appSDK.Interfaces.CommonInterface;

public class PharmaFactsDetails extends BaseActivity implements CommonInterface {

    /**
     * Stays empty when the intent carries no "fact_id" extra.
     */
    public String fact_id = "";
    /**
     * Assigned at the end of init; the details fragment uses it when its network reply arrives.
     */
    public ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news);
        init();
    }

    void init() {
        load(this, "PharmaFactsDetails", "Pharma Fact Details");
        screen = findViewById(R.id.screen);
        if (getIntent().hasExtra("fact_id")) {
            fact_id = getIntent().getExtras().getString("fact_id");
        }
        // fact_id is read before the adapter is built, because the adapter keeps its own copy,
        // which later intent changes do not update.
        PharmaFactsPagerAdapter sectionsPagerAdapter = new PharmaFactsPagerAdapter(context, getSupportFragmentManager(), fact_id);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        image = findViewById(R.id.image);
    }

    class PharmaFactsPagerAdapter extends FragmentPagerAdapter {

        @StringRes
        private final int[] TAB_TITLES = new int[]{R.string.facts_details, R.string.similar_facts};
        private final Context mContext;
        private String fact_id = "";

        public PharmaFactsPagerAdapter(Context context, FragmentManager fm, String fact_id) {
            // With this behaviour, only the visible tab is resumed; the other tab stays at the
            // started state.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mContext = context;
            this.fact_id = fact_id;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount returns 2, so the pager asks only for positions 0 and 1 and this null is
            // never returned to it.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = FrgPharmaFactsDetails.newInstance(mContext, fact_id);
                    break;
                case 1:
                    fragment = FrgSimilarPharmaFacts.newInstance(mContext, fact_id);
                    break;
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed in the same order as getItem: 0 is the details tab, 1 the
            // similar-facts tab.
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }
    }
}
