package in.zalbera.appSDK;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Image loading and date formatting shared by the screens.
 */
public class SpiTech {
    private static final SpiTech spiTech = new SpiTech();

    private SpiTech() {
    }

    public static SpiTech getInstance() {
        return spiTech;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Turns a server date ("yyyy-MM-dd", with or without a time) into text in the given pattern. A
     * date that does not parse is given back as it came.
     */
    public String getMyDate(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
