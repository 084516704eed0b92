/*
 * Serves as the Kotlin callback of an app-update check. Given an AppUpdateInfo, it shows a
 * two-button dialog only when the check reports UPDATE_AVAILABLE. The positive button opens the
 * app's Play Store details page. The negative button only closes the dialog. Every path returns
 * Unit, as a Kotlin function must.
 */
package update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jaldarix.triviaquiz.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the update check's answer; when a newer version is out, offers the store page.
 */
public final class TtsInfoListener extends Lambda implements Function1 {
    public final MainActivity activity;

    public TtsInfoListener(int kind, MainActivity activity) {
        // Lambda takes the arity, 1 here, to match Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity act = this.activity;
        // Any other availability value, including an update already in progress, leaves the screen
        // unchanged.
        if (((AppUpdateInfo) obj).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + act.getPackageName());
            new AlertDialog.Builder(act)
                    .setTitle("업데이트")
                    .setMessage("새 버전이 나왔습니다. 업데이트 하시겠습니까?")
                    .setPositiveButton("업데이트", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // ACTION_VIEW on the store address lets whichever installed app
                            // handles it, store or browser, open the page.
                            act.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
                        }
                    })
                    .setNegativeButton("나중에", null)
                    .show();
        }
        return Unit.INSTANCE;
    }
}
