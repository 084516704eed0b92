package util;

import android.content.SharedPreferences;

import app.crypto.template.Query;

import com.jaldarix.triviaquiz.R;

import database.Path;
import database.Repo;

import java.util.UUID;

import prefs.PrefStoreHolder;

import query.QueryParams;

/**
 * The ranking database's "users" list, the player's id and total score, and the avatar pictures.
 */
public final class AppUtils {
    private static final Repo REPO = new Repo();
    private static final int[] AVATARS = {R.drawable.ic_avatar_0, R.drawable.ic_avatar_1, R.drawable.ic_avatar_2, R.drawable.ic_avatar_3};

    public static Query getReference() {
        return new Query(REPO, new Path("users"), new QueryParams(), false);
    }

    /**
     * The player's id, made on first use and kept in the preferences under "pref_uid".
     */
    public static synchronized String getUid() {
        SharedPreferences preferences = PrefStoreHolder.getInstance().preferences;
        String uid = preferences.getString("pref_uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString("pref_uid", uid).apply();
        }
        return uid;
    }

    /**
     * The sum of the twenty stage scores "pref_score_0" to "pref_score_19".
     */
    public static int getScore() {
        int score = 0;
        for (int i = 0; i < 20; i++) {
            score += PrefStoreHolder.getInstance().getInt("pref_score_" + i, 0);
        }
        return score;
    }

    /**
     * One of the placeholder avatars; every number picks one.
     */
    public static int avatarDrawable(int avatar) {
        return AVATARS[Math.floorMod(avatar, AVATARS.length)];
    }
}
