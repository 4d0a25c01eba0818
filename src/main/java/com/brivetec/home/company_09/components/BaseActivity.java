package com.brivetec.home.company_09.components;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetec.home.company_09.R;

import adnetwork.AdNetwork;

/**
 * The app's screens; makes the ad calls that activities use.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Puts a banner into the layout's bannerContainer.
     */
    public void setupBanner() {
        ViewGroup bannerContainer = findViewById(R.id.bannerContainer);
        bannerContainer.addView(AdNetwork.banner(this));
    }
}
