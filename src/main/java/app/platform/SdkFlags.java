/*
 * Holds one constant, fixed when the class loads, from the running device's SDK level.
 */
package app.platform;

import android.os.Build;

// API 31未満の場合は、MutableFlagを使わず0を返す
public abstract class SdkFlags {
    public static final int MUTABLE_PENDING_FLAG =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    ? 33554432 // PendingIntent.FLAG_MUTABLE の実際の整数値
                    : 0;
}
