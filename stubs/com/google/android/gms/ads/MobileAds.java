// Stand-in for the Google Mobile Ads SDK's MobileAds: initialisation only, no ad network. A test may
// set loadErrorCode to make the ad loads fail with that code.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    public static boolean initialized;
    public static Integer loadErrorCode;

    public static void a(Context context) {
        if (!initialized) {
            initialized = true;
            Log.i("MobileAds", "Mobile Ads initialised (stand-in)");
        }
    }
}
