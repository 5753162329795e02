/*
 * Stand-in for the slider library's slide (see SliderLayout): an image, loaded with Glide, that
 * calls its click listener when tapped.
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class BaseSliderView {
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private final ImageView imageView;

    protected BaseSliderView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Loads at once here; the library keeps the URL and loads it when it builds the slide's view.
     */
    public BaseSliderView image(String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
        return this;
    }

    public BaseSliderView image(int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        imageView.setOnClickListener(v -> listener.onSliderClick(this));
        return this;
    }

    public View getView() {
        return imageView;
    }
}
