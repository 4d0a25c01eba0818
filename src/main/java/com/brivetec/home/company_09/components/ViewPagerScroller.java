package com.brivetec.home.company_09.components;

import android.content.Context;
import android.widget.Scroller;

/**
 * The slideshow pager's scroller: every page change scrolls in a fixed time, shorter than the
 * slideshow's interval per image.
 */
public class ViewPagerScroller extends Scroller {

    private static final int DURATION = 100;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
