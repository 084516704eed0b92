/*
 * Receives the outcome of an interstitial load for one SoundQuizActivity and writes it back into
 * that activity's ad fields.
 */
package app.quiz;

import aderror.LoadError;

import com.google.android.gms.internal.ads.dl;

import fullscreen.FullscreenAd;
import fullscreen.FullscreenAdLoadCallback;

import java.util.Arrays;

/**
 * 広告取得リクエストの結果を受け取るためのコールバック。
 */
public final class AdLoadCallback extends FullscreenAdLoadCallback {

    public final SoundQuizActivity activity;

    public AdLoadCallback(SoundQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        // Leftover of a stripped logging call
        Object[] logArgs = {adError.toString()};
        dl logLock = dl.P;
        Arrays.copyOf(logArgs, 1);
        synchronized (logLock) {}
        // Dropping the stale ad before retryLoadAd leaves the activity holding no ad while a new
        // attempt is scheduled; retries stop once retryCount reaches 3.
        this.activity.interstitialAd = null;
        this.activity.retryLoadAd();
    }

    @Override
    public final void onAdLoaded(Object ad) {
        FullscreenAd interstitialAd = (FullscreenAd) ad;
        Object[] logArgs = {"Ad was loaded."};
        dl logLock = dl.P;
        Arrays.copyOf(logArgs, 1);
        synchronized (logLock) {}
        this.activity.interstitialAd = interstitialAd;
        // Resetting the counter gives the next run of failures a fresh budget of three retries.
        this.activity.retryCount = 0;
    }

}
