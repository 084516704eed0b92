package androidx.lifecycle;

import android.util.Log;

import app.crypto.template.Query;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import prefs.PrefStoreHolder;

import util.AppUtils;

/**
 * Saves the player's ranking record under users/<uid>: the total score, the reward count and
 * today's date, merged into the record there. The quiz runs it on a worker thread after a reward
 * (w), after a stage's last question (x) and at the first stage's start (y).
 */
public final class o0_2 implements Runnable {
    public static final o0_2 w = new o0_2();
    public static final o0_2 x = w;
    public static final o0_2 y = w;

    @Override
    public final void run() {
        Map<String, Object> record = new HashMap<>();
        record.put("score", AppUtils.getScore());
        record.put("rewardCnt", PrefStoreHolder.getInstance().getInt("pref_reward_cnt", 0));
        record.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        Query users = AppUtils.getReference();
        try {
            users.repo.update(users.path.child(AppUtils.getUid()), record);
        } catch (Exception e) {
            Log.e("o0_2", "Saving the ranking record failed", e);
        }
    }
}
