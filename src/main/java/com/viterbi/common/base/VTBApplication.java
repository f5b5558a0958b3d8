package com.viterbi.common.base;

import android.app.Application;

/** The app's Application, reachable from anywhere through getInstance. */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
