/*
 * Tests the stage list: how stored scores become stars and locks, which stages start the quiz at
 * once, how later stages are downloaded and cached, the retry limit when the download fails, and
 * the unlock overlay when the current stage is finished. Each test runs a local HTTP stage server
 * and passes its address through the stage.server system property; tearDown stops the server and
 * clears the property. Progress is seeded in preferences before the activity is built, and waitFor
 * bridges the background download and the main looper.
 */
package com.jaldarix.triviaquiz.view.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.triviaquiz.R;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefStoreHolder;
import stageserver.StageServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedGroupActivityTest {
    /**
     * Started afresh before each test; one test stops it early so every request fails.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        server = StageServer.start();
        // The server picks its own port, so the address is built from it at run time.
        System.setProperty("stage.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("stage.server");
    }

    private static ActivityController<SpeedGroupActivity> open(int stage, int quiz) {
        PrefStoreHolder.getInstance().putInt("pref_stage_idx", stage);
        PrefStoreHolder.getInstance().putInt("pref_quiz_idx", quiz);
        return Robolectric.buildActivity(SpeedGroupActivity.class).setup();
    }

    private static TextView button(SpeedGroupActivity activity, int stage) {
        return (TextView) activity.btnList.get(stage);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 1000 rounds of 10 ms, about ten seconds, idling the main looper each
        // round so results posted by background work get to run; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsClearedStagesWithStarsTheCurrentOnePlayableAndLaterOnesLocked() {
        // Sample cut-offs: 701 gives three stars, 700 and 500 give two, and 499 gives one.
        int[] scores = {701, 700, 500, 499};
        for (int i = 0; i < scores.length; i++) {
            PrefStoreHolder.getInstance().putInt("pref_score_" + i, scores[i]);
        }
        // With current stage 4, stages 0 to 3 are cleared and show stars, stage 4 shows its
        // 1-based number 5, and stages from 5 on are disabled.
        SpeedGroupActivity activity = open(4, 10).get();
        String[] stars = {"★★★", "★★", "★★", "★"};
        for (int i = 0; i < stars.length; i++) {
            assertEquals(stars[i], button(activity, i).getText().toString());
            assertTrue(button(activity, i).isEnabled());
        }
        assertEquals("5", button(activity, 4).getText().toString());
        assertTrue(button(activity, 4).isEnabled());
        assertFalse(button(activity, 5).isEnabled());
        assertFalse(button(activity, 19).isEnabled());
        assertEquals(20, activity.btnList.size());
    }

    @Test
    public void theFirstTwoStagesStartTheQuizAtOnce() {
        SpeedGroupActivity activity = open(1, 0).get();
        button(activity, 0).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeedQuizActivity.class.getName(), quiz.getComponent().getClassName());
        // Stage 0 plays its bundled quiz array, whose resource id is passed as SPEED_RES.
        assertEquals(R.array.speed_quiz0, quiz.getIntExtra("SPEED_RES", 0));
        assertEquals(0, quiz.getIntExtra("STAGE_IDX", -1));
        assertFalse(quiz.getBooleanExtra("IS_STAGE_OVER", true));
        // The first click's intent was consumed above, so this reads the second click's intent.
        button(activity, 1).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("STAGE_IDX", -1));
    }

    @Test
    public void aLaterStageIsFetchedFromTheStageServerStoredAndThenStarted() throws Exception {
        SpeedGroupActivity activity = open(2, 0).get();
        // Stage 2 is not started at once: the loading layout shows and no activity starts until
        // the download finishes.
        button(activity, 2).performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutLoading.getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(R.array.speed_quiz2, quiz.getIntExtra("SPEED_RES", 0));
        assertEquals(2, quiz.getIntExtra("STAGE_IDX", -1));
        assertEquals(View.GONE, activity.binding.layoutLoading.getVisibility());
        // The downloaded stage is cached in preferences under a per-stage key as a JSON object
        // whose text includes idx19.
        String stored = PrefStoreHolder.getInstance().preferences.getString("Comment_test2", "");
        assertTrue(stored.startsWith("{\"Comment2\"") && stored.contains("\"idx19\""));
    }

    @Test
    public void withTheServerDownItRetriesFiveTimesThenShowsTheMessage() throws Exception {
        server.stop(0);
        SpeedGroupActivity activity = open(3, 0).get();
        button(activity, 3).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // After five failed attempts the count appears in the toast, the loading layout is hidden
        // and no quiz starts.
        assertEquals(5, activity.retryCount);
        assertEquals("인터넷 연결이 불안정합니다.\n다시 시도해 주세요.(5))", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.layoutLoading.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void finishingTheCurrentStageUnlocksTheNextBehindAnOverlayThatFadesOut() {
        PrefStoreHolder.getInstance().putInt("pref_score_0", 650);
        // Quiz index 100 marks stage 0 as fully played, so opening the list moves the current
        // stage to 1 and resets the quiz index to 0.
        SpeedGroupActivity activity = open(0, 100).get();
        assertEquals(1, PrefStoreHolder.getInstance().getInt("pref_stage_idx", 0));
        assertEquals(0, PrefStoreHolder.getInstance().getInt("pref_quiz_idx", -1));
        assertEquals(View.VISIBLE, activity.binding.layoutUnlock.getVisibility());
        assertEquals("Stage2", activity.binding.tvStage.getText().toString());
        // After 2000 ms the overlay has faded out, and stage 0 shows two stars for its 650 points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, activity.binding.layoutUnlock.getVisibility());
        assertEquals("★★", button(activity, 0).getText().toString());
        assertTrue(button(activity, 1).isEnabled());
        assertFalse(button(activity, 2).isEnabled());
    }

    @Test
    public void pastTheLastStageEveryStageIsClearedAndTheToastShowsOnce() {
        // Finishing stage 19, the last of the 20, moves the current stage to 20, so no stage is
        // unlocked and the overlay stays hidden.
        ActivityController<SpeedGroupActivity> controller = open(19, 100);
        assertEquals(20, PrefStoreHolder.getInstance().getInt("pref_stage_idx", 0));
        assertEquals(View.GONE, controller.get().binding.layoutUnlock.getVisibility());
        assertEquals("★", button(controller.get(), 19).getText().toString());
        assertEquals("퀴즈는 계속 추가될 예정입니다.\n감사합니다.", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming must not show the toast again, so the count stays at one.
        controller.pause().resume();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
