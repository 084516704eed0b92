// Stand-in for Play In-App Updates' AppUpdateInfo.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public final int updateAvailability() {
        return this.updateAvailability;
    }
}
