/*
 * Stand-in for the Glide-based image slider library (com.glide.slider.library), which no registry
 * here serves. Only the members that the app calls: slides show their image, one at a time, and
 * turn every duration milliseconds; transformer, indicator and description animation are taken
 * and not drawn.
 */
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {
    public enum Transformer { Default, Tablet }

    public enum PresetIndicators { Center_Bottom, Center_Top }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turn;
    private int current;
    private long duration = 4000;

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSlider(BaseSliderView slide) {
        slide.getView().setVisibility(slides.isEmpty() ? VISIBLE : GONE);
        slides.add(slide);
        addView(slide.getView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        handler.removeCallbacks(turn);
        if (isAttachedToWindow()) {
            handler.postDelayed(turn, duration);
        }
    }

    /**
     * Empty here, unlike the library, which sets the named page transformer on its pager; in this
     * stub, slides only swap visibility in turn().
     */
    public void setPresetTransformer(Transformer transformer) {
    }

    /**
     * Empty here, unlike the library, which shows the chosen indicator; no indicator is drawn.
     */
    public void setPresetIndicator(PresetIndicators indicator) {
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
    }

    private void turn() {
        if (slides.size() > 1) {
            slides.get(current).getView().setVisibility(GONE);
            current = (current + 1) % slides.size();
            slides.get(current).getView().setVisibility(VISIBLE);
        }
        handler.postDelayed(turn, duration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(turn, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
