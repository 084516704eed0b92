/*
 * One listener instance serves one main-menu button, and index picks the action. Indexes 0 to 2
 * each start a different screen from the held MainActivity. Any other index shows a dialog with
 * the app name and the installed version name.
 */
package listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.view.MainActivity;
import com.jaldarix.triviaquiz.view.quiz.SpeedGroupActivity;
import com.jaldarix.triviaquiz.view.ranking.RankingActivity;
import com.jaldarix.triviaquiz.view.setting.SettingActivity;

/**
 * Main menu buttons: 0 quiz, 1 ranking, 2 setting, 3 about.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MenuClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = this.activity;
        // The default branch takes every index outside 0 to 2, not only 3, so a wrong index shows
        // the version dialog instead of failing.
        switch (this.index) {
            case 0:
                act.startActivity(new Intent(act, SpeedGroupActivity.class));
                return;
            case 1:
                act.startActivity(new Intent(act, RankingActivity.class));
                return;
            case 2:
                act.startActivity(new Intent(act, SettingActivity.class));
                return;
            default: {
                String version;
                try {
                    // versionName can be null, and string concatenation then prints "null" after
                    // the label.
                    version = act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // If the lookup fails, the dialog still appears, with nothing after the label.
                    version = "";
                }
                // The positive button has no listener, so tapping it only closes the dialog.
                new AlertDialog.Builder(act)
                        .setTitle(R.string.app_name)
                        .setMessage("버전 " + version)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }
    }
}
