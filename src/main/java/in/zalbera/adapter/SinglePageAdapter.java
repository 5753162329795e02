package in.zalbera.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager of one ready-made page under its title, for the screens whose layout has tabs over a
 * pager but that show a single list.
 */
public class SinglePageAdapter extends PagerAdapter {
    private final String title;
    private final View page;

    public SinglePageAdapter(String title, View page) {
        this.title = title;
        this.page = page;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title;
    }
}
