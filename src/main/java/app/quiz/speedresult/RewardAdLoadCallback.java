/*
 * Reacts to rewarded-ad load results for the speed-quiz activity and keeps its ad fields in step.
 * A failure clears the stored ad and, up to a limit, schedules another load attempt through
 * RewardAdRetry on the activity's lifecycle scope. A success stores the ad and resets the retry
 * count and the unusedFlagTwo flag that QuizActionHandler checks before reloading.
 */
package app.quiz.speedresult;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.kq;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import java.util.Arrays;

import adcallback.RewardedLoadCallback;
import aderror.LoadError;
import dispatch.MainDispatcherHolder;
import ktutil.KotlinUtils;
import scopes.LifecycleScopes;

public final class RewardAdLoadCallback extends RewardedLoadCallback {
    public final SpeedQuizActivity activity;

    public RewardAdLoadCallback(SpeedQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        // debug log: the message is built but never printed
        String message = "RewardedAd onAdFailedToLoad: " + loadAdError;
        dl lock = dl.P;
        Object[] log = new Object[]{message};
        Arrays.copyOf(log, 1);
        synchronized (lock) {
        }
        this.activity.interstitialAd2 = null;

        SpeedQuizActivity host = this.activity;
        // unusedCount counts retries: failures at 0, 1 and 2 each launch a retry and move it to 1,
        // 2 and 3. After that, failures launch none until onAdLoaded resets it.
        if (host.unusedCount < 3) {
            host.unusedCount += 1;
            String message2 = "retryRewardAdCnt = " + host.unusedCount;
            Object[] log2 = new Object[]{message2};
            Arrays.copyOf(log2, 1);
            synchronized (lock) {
            }
            // The retry runs in the activity's lifecycle scope on the main dispatcher.
            LifecycleCoroutineScopeImpl coroutineScope = LifecycleScopes.scopeOf(host);
            KotlinUtils.launch(coroutineScope, MainDispatcherHolder.dispatcher, new RewardAdRetry(host, null), 2);
        }

        // An error code of 3 sets unusedFlagTwo, which stops QuizActionHandler from starting a new
        // load after a heart refill.
        if (loadAdError.code == 3) {
            this.activity.unusedFlagTwo = true;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        kq ad = (kq) obj;
        KotlinUtils.checkParameter(ad, "ad");
        dl.z("RewardedAd was loaded.");

        SpeedQuizActivity host = this.activity;
        // Clearing the flag and the counter lets a later failure again take up to three retries.
        host.unusedFlagTwo = false;
        host.interstitialAd2 = ad;
        host.unusedCount = 0;
    }
}
