// Stand-in for Play In-App Updates' AppUpdateManager: no store to ask, so an update is available
// only when a test sets availableVersionCode above the installed version code.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.model.UpdateAvailability;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class AppUpdateManager {
    public static int availableVersionCode;

    private final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public final Task getAppUpdateInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            long installed = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), 0).getLongVersionCode();
            source.setResult(new AppUpdateInfo(availableVersionCode > installed
                    ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
        } catch (PackageManager.NameNotFoundException e) {
            source.setException(e);
        }
        return source.task;
    }
}
