/*
 * Stand-in for the slider library's description animation (see SliderLayout): the stand-in draws
 * no description, so this holds nothing.
 */
package com.glide.slider.library.animations;

public class DescriptionAnimation {
}
