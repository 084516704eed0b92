/*
 * Drives the launcher activity under Robolectric and checks its menu: the labels and their
 * visibility, the staggered entrance animations and the preloader timeout, which screen or dialog
 * each button opens, the share chooser, the ad-consent flow, the update prompt and the fade
 * transition on pause. Most tests start the activity through launch(), which also checks that it
 * is the app's launcher entry. The consent, ad and update tests steer the activity through static
 * fields on MobileAds, ConsentInformation and AppUpdateManager, and tearDown restores those fields
 * so a setting made in one test does not carry into the next.
 */
package com.jaldarix.triviaquiz.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.view.quiz.SpeedGroupActivity;
import com.jaldarix.triviaquiz.view.ranking.RankingActivity;
import com.jaldarix.triviaquiz.view.setting.SettingActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These three fields are static and outlive a single test, so they are reset here to the state
     * the other tests expect: ads not initialised, no consent error, and an available version code
     * of zero, with which the update test's first launch shows no dialog.
     */
    @After
    public void tearDown() {
        MobileAds.initialized = false;
        ConsentInformation.updateError = null;
        AppUpdateManager.availableVersionCode = 0;
    }

    /** Starts the launcher activity as the home screen would. */
    private static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the package's own launch intent and asserting its component makes every test
        // that uses launch() fail if MainActivity stops being the launcher; setup() then takes the
        // activity through to resumed and visible.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void startsOnTheMenu() throws Exception {
        MainActivity activity = launch().get();
        assertEquals("트리비아 퀴즈", activity.getBinding().tvTitle.getText().toString());
        TextView[] buttons = {activity.getBinding().btnQuiz, activity.getBinding().btnRanking, activity.getBinding().btnSetting,
                activity.getBinding().btnAbout, activity.getBinding().btnShare};
        String[] labels = {"퀴즈", "랭킹", "설정", "정보", "공유"};
        // Labels and buttons are paired by index, so the two arrays must list the buttons in the
        // same order.
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], buttons[i].getText().toString());
            assertEquals(View.VISIBLE, buttons[i].getVisibility());
        }
        // After setup the preloader is already gone; the animation test, which only calls
        // create(), sees it still visible.
        assertEquals(View.GONE, activity.getBinding().gradientPreloaderView.getVisibility());
    }

    @Test
    public void titleAndButtonsAnimateInOneAfterAnotherAndThePreloaderHidesAfterASecond() {
        // Only create() runs, so the main looper has not advanced yet and the preloader is still
        // showing at the first check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // The title and the first button share a 200 ms start offset while the about button starts
        // at 800 ms, so the entrance is staggered rather than simultaneous.
        assertEquals(200, activity.getBinding().tvTitle.getAnimation().getStartOffset());
        assertEquals(200, activity.getBinding().btnQuiz.getAnimation().getStartOffset());
        assertEquals(800, activity.getBinding().btnAbout.getAnimation().getStartOffset());
        assertEquals(View.VISIBLE, activity.getBinding().gradientPreloaderView.getVisibility());
        // Advancing the main looper by 1000 ms runs the delayed task that hides the preloader; a
        // shorter advance would leave it visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, activity.getBinding().gradientPreloaderView.getVisibility());
    }

    @Test
    public void menuButtonsOpenTheirScreensAndTheAboutDialog() throws Exception {
        MainActivity activity = launch().get();
        Class<?>[] screens = {SpeedGroupActivity.class, RankingActivity.class, SettingActivity.class};
        View[] buttons = {activity.getBinding().btnQuiz, activity.getBinding().btnRanking, activity.getBinding().btnSetting};
        // getNextStartedActivity consumes each intent, so each check sees only the screen started
        // by that button's click.
        for (int i = 0; i < screens.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.getBinding().btnAbout.performClick();
        // The about box is read from the most recently shown dialog, so it has to be checked right
        // after the click.
        ShadowAlertDialog about = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("트리비아 퀴즈", about.getTitle().toString());
        assertEquals("버전 1.0", about.getMessage().toString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() throws Exception {
        MainActivity activity = launch().get();
        activity.getBinding().btnShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is carried inside the chooser as its EXTRA_INTENT extra, so it is
        // unwrapped before its action and text are checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jaldarix.triviaquiz", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void consentUpdateInitialisesAdsOnceThenALaterCallResetsConsent() throws Exception {
        MainActivity activity = launch().get();
        // Launching with no consent error is enough for the consent update to succeed, for ads to
        // be initialised and for ads to be requestable.
        assertTrue(MobileAds.initialized);
        assertTrue(activity.getConsentInformation().canRequestAds());
        activity.resetConsent();
        assertFalse(activity.getConsentInformation().canRequestAds());
    }

    @Test
    public void aFailedConsentUpdateIsOnlyLogged() throws Exception {
        // A consent update failing with code 2 and message "offline" must stop ads from being
        // initialised; the error only appears as a log line of the form "code: message" under the
        // MainActivity tag.
        ConsentInformation.updateError = new FormError(2, "offline");
        launch();
        assertFalse(MobileAds.initialized);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("2: offline")));
    }

    @Test
    public void anAvailableUpdateOffersTheStorePage() throws Exception {
        // The first launch, with the available version code still zero, shows no dialog, which
        // also proves the latest-dialog record is empty before the second launch.
        launch();
        assertNull(ShadowAlertDialog.getLatestDialog());
        // Raising the available version code before a second launch makes that launch offer the
        // update.
        AppUpdateManager.availableVersionCode = 2;
        MainActivity activity = launch().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("업데이트", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive button's handler run before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jaldarix.triviaquiz", store.getDataString());
    }

    @Test
    public void leavingTheMenuAppliesTheFadePair() throws Exception {
        ActivityController<MainActivity> controller = launch();
        // Pausing alone is enough to register the fade pair; nothing has to be finished or
        // started.
        controller.pause();
        assertEquals(R.anim.activity_fade_in, shadowOf(controller.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_fade_out, shadowOf(controller.get()).getPendingTransitionExitAnimationResourceId());
    }
}
