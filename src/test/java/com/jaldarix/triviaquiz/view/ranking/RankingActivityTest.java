/*
 * Robolectric tests for the ranking screen, which reads a JSON file, ranking.json, in the app's
 * files directory. Each test deletes that file and writes a users object keyed by user id through
 * seed(). Where needed it also sets scores in App.prefStore. It then opens RankingActivity through
 * start(), which waits for the progress bar to hide before any row is read. The id from
 * AppUtils.getUid() marks the player's own record, which the tests expect in yellow and reported
 * as myRanking.
 */
package com.jaldarix.triviaquiz.view.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ranking.RankingRecordSaver;

import com.jaldarix.triviaquiz.App;
import com.jaldarix.triviaquiz.R;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    private File db;
    private String uid;

    @Before
    public void setUp() {
        db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ranking.json");
        // Deleting first keeps an earlier test's records out; on a missing file delete just
        // returns false.
        db.delete();
        uid = AppUtils.getUid();
    }

    private void seed(JSONObject users) throws Exception {
        Files.writeString(db.toPath(), new JSONObject().put("users", users).toString());
    }

    /**
     * Every seeded player is 20 with avatar 1, which is why row 0 later shows 20세.
     */
    private static JSONObject player(String nick, int score) throws Exception {
        return new JSONObject().put("nick", nick).put("age", 20).put("avatar", 1).put("score", score);
    }

    /** Starts the screen as the menu does: progress bar first, then the rows once the repo thread answers. */
    private RankingActivity start() throws Exception {
        // Only create() has run here, so the check below sees the progress bar straight after
        // onCreate, before the load answers.
        ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).create();
        RankingActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        controller.start().resume().visible();
        // Polls at most 500 times, 10 ms apart (about 5 seconds). Each pass idles the main looper
        // so results posted by the loading thread run, and the loop stops once the bar is hidden;
        // if it never hides, the next assert fails.
        for (int i = 0; i < 500 && activity.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        return activity;
    }

    private static View row(RankingActivity activity, int i) {
        return activity.binding.recyclerView.getChildAt(i);
    }

    private static String text(RankingActivity activity, int i, int id) {
        return ((TextView) row(activity, i).findViewById(id)).getText().toString();
    }

    private static int background(RankingActivity activity, int i) {
        return ((ColorDrawable) row(activity, i).getBackground()).getColor();
    }

    @Test
    public void showsPlayersHighestFirstWithMedalsAndOwnRowHighlighted() throws Exception {
        App.prefStore.putInt("pref_score_0", 300);
        App.prefStore.putInt("pref_score_19", 200);
        // Keys go in as Ann, Me, Bob, Cid, Dan, so the expected Ann, Dan, Bob, Me, Cid proves the
        // rows are sorted by score, 900 down to 100.
        seed(new JSONObject().put("a", player("Ann", 900)).put(uid, player("Me", 500))
                .put("b", player("Bob", 700)).put("c", player("Cid", 100)).put("d", player("Dan", 800)));
        RankingActivity activity = start();

        assertEquals(5, activity.binding.recyclerView.getChildCount());
        String[] nicks = {"Ann", "Dan", "Bob", "Me", "Cid"};
        for (int i = 0; i < 5; i++) {
            assertEquals(nicks[i], text(activity, i, R.id.tv_nick));
            // Only indexes 0 to 2 show a medal, and only the own row at index 3 is yellow.
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, row(activity, i).findViewById(R.id.tv_medal).getVisibility());
            assertNotNull(row(activity, i).findViewById(R.id.tv_avatar).getBackground());
            assertEquals(activity.getColor(i == 3 ? R.color.yellow : R.color.transparent), background(activity, i));
        }
        assertEquals("20세", text(activity, 0, R.id.tv_age));
        assertEquals("900점", text(activity, 0, R.id.tv_score));
        assertEquals("4등", text(activity, 3, R.id.tv_rank));
        assertEquals(4, activity.myRanking);
    }

    @Test
    public void recordSavedByQuizTaskShowsInRanking() throws Exception {
        // This record holds only a nick and score 10, so the score, reward count and date checked
        // below must come from the saver.
        seed(new JSONObject().put(uid, new JSONObject().put("nick", "Me").put("score", 10)).put("x", player("X", 50)));
        App.prefStore.putInt("pref_score_0", 300);
        App.prefStore.putInt("pref_reward_cnt", 2);
        // The saver runs on its own thread and join() waits for it, so the file is fully written
        // before it is read back.
        Thread task = new Thread(RankingRecordSaver.INSTANCE);
        task.start();
        task.join();

        JSONObject record = new JSONObject(Files.readString(db.toPath())).getJSONObject("users").getJSONObject(uid);
        assertEquals(300, record.getInt("score"));
        assertEquals(2, record.getInt("rewardCnt"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), record.getString("date"));
        // The nick survives from the existing record while the other three fields are replaced.
        assertEquals("Me", record.getString("nick"));
        RankingActivity activity = start();
        assertEquals("300점", text(activity, 0, R.id.tv_score));
        // 300 now beats X's 50, so the own row moves to index 0.
        assertEquals(activity.getColor(R.color.yellow), background(activity, 0));
        assertEquals(1, activity.myRanking);
    }

    @Test
    public void failedLoadToastsErrorAndEmptyDatabaseShowsNoRows() throws Exception {
        Files.writeString(db.toPath(), "{garbled");
        RankingActivity activity = start();
        assertEquals(0, activity.binding.recyclerView.getChildCount());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        db.delete();
        // Clearing the first run's toast is what lets the null check show that a missing file
        // raises none.
        ShadowToast.reset();
        activity = start();
        assertEquals(0, activity.binding.recyclerView.getChildCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepsTop100AndRanksTiesAtTheFirstEqualScore() throws Exception {
        JSONObject users = new JSONObject().put(uid, player("Me", 500));
        // 102 others, p000 to p101, score 0 to 1010 in steps of 10; with the player that is 103
        // records, three over the limit.
        for (int i = 0; i < 102; i++) {
            users.put(String.format("p%03d", i), player("P" + i, i * 10));
        }
        seed(users);
        App.prefStore.putInt("pref_score_0", 500);
        RankingActivity activity = start();

        assertEquals(100, activity.binding.recyclerView.getChildCount());
        assertEquals("1010점", text(activity, 0, R.id.tv_score));
        // Scores above 500 fill indexes 0 to 50, the two 500s take 51 and 52, and 490 down to 30
        // fill 53 to 99, so 20, 10 and 0 are dropped.
        assertEquals("30점", text(activity, 99, R.id.tv_score));
        // p050 and the player both have 500: the player's row comes second, the rank is the first's
        assertEquals("P50", text(activity, 51, R.id.tv_nick));
        assertEquals(activity.getColor(R.color.yellow), background(activity, 52));
        // 52 is the tied first row's index 51 plus one, not the own row's 52 plus one.
        assertEquals(52, activity.myRanking);
    }
}
