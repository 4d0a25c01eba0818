/*
 * Feeds a ViewPager from a list of slideshow fragments built by the caller. The page count and
 * each page come straight from that list, so the list order is the page order.
 */
package com.brivetec.home.company_09.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivetec.home.company_09.fragment.FragmentSlideShow;

import java.util.List;

/**
 * Pages the given slideshow fragments in order.
 */
public class SlideShowAdapter extends FragmentPagerAdapter {

    private final List<FragmentSlideShow> fragments;

    public SlideShowAdapter(FragmentManager fm, List<FragmentSlideShow> fragments) {
        // With this behaviour only the visible page is resumed. Neighbouring pages that the pager
        // keeps stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance. FragmentPagerAdapter asks for it only when no
        // fragment for that position is attached yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
