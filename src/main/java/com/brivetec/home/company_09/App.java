package com.brivetec.home.company_09;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Initialises Hawk once for the whole process, so LocalDataSource works from any screen.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
