/*
 * Pager adapter for the same two scholarship tabs, built with Fragment.instantiate instead of the
 * fragments' newInstance methods. Only the details tab receives the id in its arguments, and
 * neither path sets the static mContext.
 */
package in.zalbera.ui.scholarship;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.zalbera.R;

public class ScholarshipPagerAdapter extends FragmentPagerAdapter {
    @StringRes
    private final int[] TAB_TITLES = new int[]{R.string.scholarship_details,R.string.similar_scholarship};
    private final Context mContext;
    private String scholarship_id="";

    public ScholarshipPagerAdapter(Context context, FragmentManager fm, String scholarship_id) {
        // The single-argument super constructor uses the default behavior, which sets the
        // user-visible hint, not the resume-only-current mode.
        super(fm);
        mContext = context;
        this.scholarship_id=scholarship_id;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        switch (position){
            case 0:
                // instantiate calls the no-argument constructor. The bundle below supplies the id
                // that FrgScholarshipDetails reads in onCreate.
                fragment=Fragment.instantiate(mContext, FrgScholarshipDetails.class.getName());
                Bundle args = new Bundle();
                args.putString("scholarship_id", scholarship_id);
                fragment.setArguments(args);
                break;
            case 1:
                // No arguments are given here, so this tab gets no id.
                fragment=Fragment.instantiate(mContext, FrgSimilarScholarship.class.getName());
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title index follows the getItem position.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
