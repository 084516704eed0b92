package prefs;

import appcore.PrefStore;

import com.jaldarix.triviaquiz.App;

/**
 * Hands out the store that App builds at start.
 */
public final class PrefStoreHolder {
    public static PrefStore getInstance() {
        return App.prefStore;
    }
}
