package appcore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and progress, kept in one SharedPreferences file.
 */
public final class PrefStore {
    public final SharedPreferences preferences;

    public PrefStore(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public final int getInt(String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    public final void putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }

    /**
     * Stores the heart clock in seconds since the epoch under "pref_saved_time".
     */
    public final void saveTime(long seconds) {
        this.preferences.edit().putLong("pref_saved_time", seconds).apply();
    }
}
