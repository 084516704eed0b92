package app.ranking;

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
 * today's date, merged into the record there. The quiz runs it on a worker thread after a reward,
 * after a stage's last question and at the first stage's start.
 */
public final class RankingRecordSaver implements Runnable {
    public static final RankingRecordSaver INSTANCE = new RankingRecordSaver();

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
            Log.e("RankingRecordSaver", "Saving the ranking record failed", e);
        }
    }
}
