// Stand-in for the Mobile Ads SDK's error logger.
package logging;

import android.util.Log;

public final class AdLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
