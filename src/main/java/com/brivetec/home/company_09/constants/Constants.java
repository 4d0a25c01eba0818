package com.brivetec.home.company_09.constants;

public class Constants {

    /**
     * Every this many unlocked taps in SecondFragment, an interstitial shows first.
     */
    public static final int numberOfClickForAds = 3;

    /**
     * How a watched rewarded ad unlocks: 1 runs the reward callback at once, 2 sets finishWatch
     * for SecondFragment.onResume.
     */
    public static final int rewardType = 1;
}
