// Stand-in for the Mobile Ads SDK's RewardedAd: no ad network; a load answers on the main looper
// with an ad, or with the error code a test set in MobileAds.loadErrorCode. Showing it grants the
// reward, then runs its content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallback.RewardedLoadCallback;
import adcore.AdRequestInfo;
import aderror.LoadError;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import remote.ContentCallbackWrapper;

public final class kq {
    public final ContentCallbackWrapper c = new ContentCallbackWrapper(null);

    public static void a(Context context, String adUnitId, AdRequestInfo request, RewardedLoadCallback callback) {
        Integer errorCode = MobileAds.loadErrorCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (errorCode != null) {
                callback.onAdFailedToLoad(new LoadError(errorCode, "Ad failed to load (stand-in)"));
            } else {
                callback.onAdLoaded(new kq());
            }
        });
    }

    public final void b(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward();
        this.c.showAndDismiss();
    }
}
