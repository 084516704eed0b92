/*
 * Relays full-screen ad lifecycle events back to a SoundQuizActivity, and kind selects the branch
 * in every callback. Kind 0 handles the interstitial held in interstitialAd; any other value
 * handles the ad in SpeedQuizActivity.interstitialAd2. Dismissal and show failure both release the
 * ad the activity holds. The interstitial branch then calls retryLoadAd, while the other branch
 * only clears the ad and zeroes unusedCount. Impression, show and click events change no fields.
 */
package app.quiz;

import adcore.AdFailure;

import com.google.android.gms.internal.ads.dl;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import common.AdScreenCallback;

import java.util.Arrays;

public final class FullScreenContentListener extends AdScreenCallback {

    /**
     * Fixed at construction. A non-zero value requires the activity to be a SpeedQuizActivity,
     * because the default branches cast it and throw ClassCastException for any other type.
     */
    public final int kind; // 0 = Interstitial, otherwise Reward

    public final SoundQuizActivity activity;

    public FullScreenContentListener(SoundQuizActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        switch (kind) {
            case 0:
                {
                    // Leftover of a stripped logging call
                    Object[] logArgs = {"Ad dismissed fullscreen content."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    // Clearing the field before retryLoadAd leaves the activity without an ad
                    // until a reload succeeds; retryLoadAd does nothing once retryCount has
                    // reached 3.
                    this.activity.interstitialAd = null;
                    this.activity.retryLoadAd();
                    return;
                }
            default:
                {
                    Object[] logArgs = {"RewardedAd dismissed fullscreen content."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    // No reload is scheduled on this branch; afterwards the activity holds no
                    // second ad and its unusedCount starts again from 0.
                    SpeedQuizActivity speedActivity = (SpeedQuizActivity) activity;
                    speedActivity.interstitialAd2 = null;
                    speedActivity.unusedCount = 0;
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToShow(AdFailure adError) {
        switch (kind) {
            case 0:
                {
                    Object[] logArgs = {"Ad failed to show fullscreen content."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    // Handled the same way as a dismissal: the ad is released and a bounded reload
                    // is requested.
                    this.activity.interstitialAd = null;
                    this.activity.retryLoadAd();
                    return;
                }
            default:
                {
                    Object[] logArgs = {"RewardedAd failed to show fullscreen content."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    SpeedQuizActivity speedActivity = (SpeedQuizActivity) activity;
                    // Same reset as the dismissal branch for this kind.
                    speedActivity.interstitialAd2 = null;
                    speedActivity.unusedCount = 0;
                    return;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        // Both branches only build a log message; neither touches the activity.
        switch (kind) {
            case 0:
                {
                    Object[] logArgs = {"Ad recorded an impression."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    return;
                }
            default:
                {
                    Object[] logArgs = {"RewardedAd recorded an impression."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    return;
                }
        }
    }

    @Override
    public final void onAdShowed() {
        // As with onAdImpression, neither branch changes any field.
        switch (kind) {
            case 0:
                {
                    Object[] logArgs = {"Ad showed fullscreen content."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    return;
                }
            default:
                {
                    Object[] logArgs = {"RewardedAd showed fullscreen content."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    return;
                }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                {
                    Object[] logArgs = {"Ad was clicked."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    return;
                }
            default:
                {
                    Object[] logArgs = {"RewardedAd was clicked."};
                    dl logLock = dl.P;
                    Arrays.copyOf(logArgs, 1);
                    synchronized (logLock) {}
                    return;
                }
        }
    }

}
