package com.viterbi.basecore;

import android.app.Activity;

/**
 * Stand-in for the maker's core SDK, which is not served and whose work nothing here tells:
 * d() gives the one instance and k(activity) does nothing.
 */
public class c {
    private static final c INSTANCE = new c();

    public static c d() {
        return INSTANCE;
    }

    public void k(Activity activity) {
    }
}
