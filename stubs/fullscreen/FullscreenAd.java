// Stand-in for the Mobile Ads SDK's InterstitialAd: no ad network; a load answers on the main
// looper with an ad, or with the error code a test set in MobileAds.loadErrorCode.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdRequestInfo;
import aderror.LoadError;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.hk;

public abstract class FullscreenAd {

    public static void load(Context context, String adUnitId, AdRequestInfo request, FullscreenAdLoadCallback callback) {
        Integer errorCode = MobileAds.loadErrorCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (errorCode != null) {
                callback.onAdFailedToLoad(new LoadError(errorCode, "Ad failed to load (stand-in)"));
            } else {
                callback.onAdLoaded(new hk());
            }
        });
    }

    public abstract void show(Activity activity);
}
