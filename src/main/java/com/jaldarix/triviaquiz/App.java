package com.jaldarix.triviaquiz;

import android.app.Application;

import appcore.PrefStore;

/**
 * Holds the one preference store, built before any activity starts.
 */
public final class App extends Application {
    public static PrefStore prefStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        prefStore = new PrefStore(this);
    }
}
