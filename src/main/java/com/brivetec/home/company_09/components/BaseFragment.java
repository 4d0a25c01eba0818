package com.brivetec.home.company_09.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivetec.home.company_09.R;
import com.brivetec.home.company_09.constants.Constants;

import adnetwork.AdNetwork;

/**
 * The app's fragments; makes the ad calls: banner, interstitial and rewarded video.
 */
public class BaseFragment extends Fragment {

    /**
     * Set when a rewarded video was watched to the end and Constants.rewardType is 2; the
     * fragment handles it in onResume.
     */
    protected boolean finishWatch = false;

    private final AdNetwork.FullScreenAd rewardAd = new AdNetwork.FullScreenAd();
    private final AdNetwork.FullScreenAd intersAd = new AdNetwork.FullScreenAd();
    private Runnable onReward;
    private Runnable onIntersClosed;

    /**
     * Keeps the callback run when a rewarded video is watched to the end, and loads one.
     */
    public void initiateReward(Runnable onReward) {
        this.onReward = onReward;
        rewardAd.load();
    }

    /**
     * Keeps the callback run when an interstitial is closed, and loads one.
     */
    public void initiateInters(Runnable onIntersClosed) {
        this.onIntersClosed = onIntersClosed;
        intersAd.load();
    }

    /**
     * Shows the loaded interstitial, whose close runs the initiateInters callback; with none
     * loaded, runs callback instead.
     */
    public void showIntersAds(Runnable callback) {
        if (intersAd.isLoaded()) {
            intersAd.show(() -> {
                intersAd.load();
                onIntersClosed.run();
            });
        } else {
            callback.run();
        }
    }

    public void showRewardAds(Context context) {
        rewardAd.show(() -> {
            rewardAd.load();
            if (Constants.rewardType == 2) {
                finishWatch = true;
            } else {
                onReward.run();
            }
        });
    }

    /**
     * Puts a banner into the layout's bannerContainer.
     */
    public void setupBanner() {
        ViewGroup bannerContainer = requireView().findViewById(R.id.bannerContainer);
        bannerContainer.addView(AdNetwork.banner(requireContext()));
    }
}
