// Stand-in for androidx.core's ContextCompat.getColor.
package compat;

import android.content.Context;

/**
 * No fallback below API 23, unlike ContextCompat.
 */
public final class ColorHelper {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
