/*
 * Gets each page's position from the pager: -1 to 1 means visible, and anything further is hidden.
 * Scale shrinks with distance from the centre but never drops below MIN_SCALE. Alpha maps the
 * scale range 0.85 to 1 linearly onto 0.5 to 1.
 */
package com.brivetec.home.company_09.components;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Slideshow style 2: pages shrink and fade as they leave the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        // At position -0.5, 1 - 0.5 = 0.5 is below MIN_SCALE, so the scale is 0.85. At position 0
        // the scale is 1.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float horzMargin = page.getWidth() * (1 - scale) / 2;
        float vertMargin = page.getHeight() * (1 - scale) / 2;
        // Keeps the shrunk page next to its neighbour.
        page.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // At scale 0.85 the alpha is 0.5 + 0 × 0.5 = 0.5. At scale 1 it is 0.5 + 1 × 0.5 = 1.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
