// Stand-in for the Mobile Ads SDK's internal logger: P is its lock, z() logs a debug line.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class dl {
    public static final dl P = new dl();

    public static void z(String message) {
        Log.d("Ads", message);
    }
}
