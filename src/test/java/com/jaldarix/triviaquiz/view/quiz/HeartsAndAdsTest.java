/*
 * Checks how the quiz screen refills hearts over time and charges them through rewarded and
 * interstitial ads. The helpers seed the heart count and the saved timestamp in preferences before
 * a quiz opens through QuizScreens.show, and read the seconds left from the timer label;
 * time-driven behaviour is advanced with idle on the main looper. Ad loading is steered through
 * the static MobileAds.loadErrorCode, which tearDown clears. The reward test also waits for the
 * ranking.json file, which is written off the main thread.
 */
package com.jaldarix.triviaquiz.view.quiz;

import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.idle;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.intent;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.label;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import adcore.AdFailure;

import app.quiz.FullScreenContentListener;
import app.quiz.speedresult.RewardChargeDialog;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefStoreHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HeartsAndAdsTest {

    @After
    public void tearDown() {
        MobileAds.loadErrorCode = null;
    }

    /**
     * Seconds since the epoch, the unit in which the saved time is stored; comparisons against it
     * allow a two-second delta for the time the test itself takes.
     */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The count and the timestamp are written together because the quiz derives regenerated hearts
     * from the time elapsed since the saved value.
     */
    private static void hearts(int count, long savedTime) {
        PrefStoreHolder.getInstance().putInt("pref_heart_cnt", count);
        PrefStoreHolder.getInstance().saveTime(savedTime);
    }

    /**
     * The default of -1 tells a missing saved time apart from any real timestamp.
     */
    private static long savedTime() {
        return PrefStoreHolder.getInstance().preferences.getLong("pref_saved_time", -1);
    }

    /** The countdown shown, "+m:ss", in seconds. */
    private static long countdown(SpeedQuizActivity quiz) {
        // Drops the leading "+" and splits minutes from seconds; for "+4:10" this gives 4 * 60 +
        // 10 = 250.
        String[] parts = label(quiz.binding.tvTimer).substring(1).split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }

    @Test
    public void heartsComeBackOnePer300SecondsUpToFive() {
        // A saved time of 0 leaves the count at 3, starts a fresh 300-second countdown and resets
        // the saved time to now.
        hearts(3, 0);
        SpeedQuizActivity quiz = show(0, 5, 0);
        assertEquals("3", label(quiz.binding.tvHeartCnt));
        assertEquals(300, countdown(quiz), 2);
        assertEquals(now(), savedTime(), 2);

        // 900 elapsed seconds earn 900 / 300 = 3 hearts, and 2 + 3 = 5 reaches the cap, so the
        // timer shows its text label instead of a countdown and the clock restarts at now.
        hearts(2, now() - 900);
        quiz = show(0, 5, 0);
        assertEquals("5", label(quiz.binding.tvHeartCnt));
        assertEquals("하트충전", label(quiz.binding.tvTimer));
        assertEquals(now(), savedTime(), 2);

        // 650 seconds earn 2 hearts (600 s) for a total of 4; the remaining 50 s carry over, so
        // the countdown shows 300 - 50 = 250 and the saved time moves forward by 600 to now - 50.
        hearts(2, now() - 650);
        quiz = show(0, 5, 0);
        assertEquals("4", label(quiz.binding.tvHeartCnt));
        assertEquals(250, countdown(quiz), 2);
        assertEquals(now() - 50, savedTime(), 2);

        // 100 seconds earn no heart, so the countdown shows 200 and the saved time stays exactly
        // as written.
        long saved = now() - 100;
        hearts(3, saved);
        quiz = show(0, 5, 0);
        assertEquals("3", label(quiz.binding.tvHeartCnt));
        assertEquals(200, countdown(quiz), 2);
        assertEquals(saved, savedTime());
    }

    @Test
    public void aFinishedCountdownAddsAHeartAndTheTimerComesBack() {
        hearts(3, now());
        SpeedQuizActivity quiz = show(0, 5, 0);
        // A 2-second timer is started directly; after 2100 ms of idle it has expired, added a
        // heart to both the label and preferences, and swapped the timer for the add-heart
        // animation.
        quiz.startTimer(2);
        idle(2100);
        assertEquals("4", label(quiz.binding.tvHeartCnt));
        assertEquals(4, PrefStoreHolder.getInstance().getInt("pref_heart_cnt", 0));
        assertEquals(View.INVISIBLE, quiz.binding.tvTimer.getVisibility());
        assertEquals(View.VISIBLE, quiz.binding.lottieAddHeart.getVisibility());
        // About 1.3 s later the animation has ended, the timer is back and a new full 300-second
        // countdown is running.
        idle(1300);
        assertEquals(View.VISIBLE, quiz.binding.tvTimer.getVisibility());
        assertEquals(View.GONE, quiz.binding.lottieAddHeart.getVisibility());
        assertEquals(300, countdown(quiz), 2);
    }

    @Test
    public void withNoHeartsTheChargeDialogOpensAndClosingItEndsTheQuiz() {
        // With zero hearts the charge dialog opens by itself as the quiz appears; closing it
        // without charging finishes the quiz.
        hearts(0, now());
        SpeedQuizActivity quiz = show(0, 5, 0);
        RewardChargeDialog dialog = (RewardChargeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.binding.btnClose.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void watchingTheAdChargesTenHeartsAndSavesTheReward() throws Exception {
        hearts(2, now());
        SpeedQuizActivity quiz = show(0, 5, 0);
        // interstitialAd2 must already be loaded for the ad button to grant the reward within the
        // click.
        assertNotNull(quiz.interstitialAd2);
        quiz.binding.layoutHeart.performClick();
        RewardChargeDialog dialog = (RewardChargeDialog) ShadowDialog.getLatestDialog();
        dialog.binding.btnAd.performClick();
        // The reward adds ten hearts to the two already held, giving 12, and switches the dialog
        // from its popup to its reward panel.
        assertEquals("12", label(quiz.binding.tvHeartCnt));
        assertEquals(View.VISIBLE, dialog.binding.layoutReward.getVisibility());
        assertEquals(View.GONE, dialog.binding.layoutPopup.getVisibility());
        assertEquals(1, PrefStoreHolder.getInstance().getInt("pref_reward_cnt", 0));
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ranking.json");
        // The ranking file is written asynchronously, so the test polls for up to about five
        // seconds until it exists and then waits 100 ms more so the write can complete before
        // parsing.
        for (int i = 0; i < 500 && !db.exists(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        assertEquals(1, new JSONObject(Files.readString(db.toPath())).getJSONObject("users").getJSONObject(AppUtils.getUid()).getInt("rewardCnt"));
        dialog.binding.btnRewardClose.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutAnAdTapsAreCountedAndAfterThreeWithNoFillTheRewardIsGiven() {
        // Error code 3 makes every ad load fail; after 12 s of idle the activity has recorded
        // three such failures in unusedCount and set unusedFlagTwo.
        MobileAds.loadErrorCode = 3;
        hearts(0, 0);
        SpeedQuizActivity quiz = show(0, 5, 0);
        idle(12000);
        assertTrue(quiz.unusedFlagTwo);
        assertEquals(3, quiz.unusedCount);
        // A failed show reported through the listener with index 1 resets unusedCount to 0.
        new FullScreenContentListener(quiz, 1).onAdFailedToShow(new AdFailure(1, "not shown"));
        assertEquals(0, quiz.unusedCount);
        RewardChargeDialog dialog = (RewardChargeDialog) ShadowDialog.getLatestDialog();
        // The first three taps with no loaded ad only toast a loading message and count up
        // retryCount, leaving the hearts at 0.
        for (int tap = 1; tap <= 3; tap++) {
            dialog.binding.btnAd.performClick();
            assertEquals("광고 로딩중 입니다\n다시 시도해 주세요", ShadowToast.getTextOfLatestToast());
            assertEquals(tap, dialog.retryCount);
            assertEquals("0", label(quiz.binding.tvHeartCnt));
        }
        // The fourth tap grants the ten-heart reward anyway and resets retryCount to 0.
        dialog.binding.btnAd.performClick();
        assertEquals(0, dialog.retryCount);
        assertEquals("10", label(quiz.binding.tvHeartCnt));
        assertEquals(View.VISIBLE, dialog.binding.layoutReward.getVisibility());
    }

    @Test
    public void theInterstitialLoadsOnReplaysAfterAllStagesAndRetriesThreeTimesAfterFailures() {
        // Current stage 20 with stage 1 chosen opens a replay; on it the interstitial loads at
        // start and fullBannerIndex falls between 3 and 9.
        SpeedQuizActivity replay = Robolectric.buildActivity(SpeedQuizActivity.class, intent(20, 0, 1)).setup().get();
        idle(100);
        assertNotNull(replay.interstitialAd);
        assertTrue(replay.fullBannerIndex >= 3 && replay.fullBannerIndex <= 9);
        // Dismissing the ad drops it and schedules a reload with retryCount at 1; within 3.5 s the
        // reload succeeds and the counter returns to 0.
        new FullScreenContentListener(replay, 0).onAdDismissed();
        assertNull(replay.interstitialAd);
        assertEquals(1, replay.retryCount);
        idle(3500);
        assertNotNull(replay.interstitialAd);
        assertEquals(0, replay.retryCount);

        // With loads failing, 15 s is long enough for three retries, after which loading stops
        // with no ad and retryCount at 3, and unusedFlagTwo stays false on this path.
        MobileAds.loadErrorCode = 2;
        replay.loadAd();
        idle(15000);
        assertNull(replay.interstitialAd);
        assertEquals(3, replay.retryCount);
        assertFalse(replay.unusedFlagTwo);
    }
}
