/*
 * Pages through an album's images for a ViewPager, one ImageView per page. instantiateItem builds
 * the view, starts SpiTech loading mediaBlog plus the row's image into it, and adds it to the
 * container. It then returns the view itself as the page's key. isViewFromObject and destroyItem
 * both depend on that key being the view.
 */
package in.zalbera.ui.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

/**
 * One image of an album a page.
 */
public class GalleryImageViewerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<DataBin> list;

    public GalleryImageViewerAdapter(Context context, ArrayList<DataBin> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches only when the page key is the view itself, because instantiateItem returns the
        // ImageView as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        SpiTech.getInstance().loadImage(context, AppConfigNew.mediaBlog + list.get(position).getImage(), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the ImageView that was added, so casting it back lets the container drop
        // exactly that page.
        container.removeView((View) object);
    }
}
