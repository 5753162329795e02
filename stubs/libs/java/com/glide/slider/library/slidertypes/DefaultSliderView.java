/*
 * Stand-in for the slider library's plain image slide (see SliderLayout).
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;

public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }
}
