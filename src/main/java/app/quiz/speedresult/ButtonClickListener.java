/*
 * Handles the clicks of the speed-quiz result dialog's buttons with one listener class, choosing
 * the action from the kind code. Most actions play the activity's click sound and then reopen the
 * start dialog or close the dialog through dismissAnimated with a success flag. Other actions open
 * settings, speak the answer or search the web for the quiz link. Kind 3 reads the stored
 * pref_heart_cnt value, not the activity's heartCount field, to decide whether play can go on.
 */
package app.quiz.speedresult;

import android.content.Intent;
import android.view.View;

import com.jaldarix.triviaquiz.App;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;
import com.jaldarix.triviaquiz.view.setting.SettingActivity;

import appcore.PrefStore;
import activity.CompatActivity;
import ktutil.KotlinUtils;
import prefs.PrefStoreHolder;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 start dialog, 1 settings, 2 speak answer, 3 continue, 4 close with a false flag, any other
     * value web search.
     */
    public final int kind;
    public final SpeedResultDialog host;

    public ButtonClickListener(SpeedResultDialog host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SpeedResultDialog host = this.host;
        switch (kind) {
            case 0: {
                KotlinUtils.checkParameter(host, "this$0");
                SpeedQuizActivity activity = host.activity;
                activity.getSoundPlayer().playClick();
                activity.showStartDialog();
                return;
            }
            case 1: {
                KotlinUtils.checkParameter(host, "this$0");
                SpeedQuizActivity activity = host.activity;
                KotlinUtils.checkParameter(activity, "activity");
                // Settings opens as a separate activity on top of the quiz, and the dialog is left
                // open.
                Intent intent = new Intent(activity, SettingActivity.class);
                KotlinUtils.startActivity(activity, intent);
                return;
            }
            case 2:
                KotlinUtils.checkParameter(host, "this$0");
                host.speakAnswer();
                return;
            case 3: {
                KotlinUtils.checkParameter(host, "this$0");
                SpeedQuizActivity activity4 = host.activity;
                activity4.getSoundPlayer().playClick();
                // The heart check applies only when showKonfetti is on. When no count has been
                // stored, the default of 5 is used, so that case never takes the start-dialog
                // path.
                if (host.showKonfetti) {
                    PrefStore prefStore = App.prefStore;
                    // no hearts left: offer the start dialog instead of continuing
                    if (PrefStoreHolder.getInstance().getInt("pref_heart_cnt", 5) <= 0) {
                        activity4.showStartDialog();
                        return;
                    }
                }

                // The true flag reaches DismissAnimationListener as success, versus false for kind
                // 4.
                host.dismissAnimated(true);
                return;
            }
            case 4:
                KotlinUtils.checkParameter(host, "this$0");
                host.activity.getSoundPlayer().playClick();
                host.dismissAnimated(false);
                return;
            // Any other kind searches the web for the quiz's link, then plays the click.
            default: {
                KotlinUtils.checkParameter(host, "this$0");
                String query = host.quiz.link;
                CompatActivity activity1 = host.activity;
                KotlinUtils.searchWeb(activity1, query);
                activity1.getSoundPlayer().playClick();
                return;
            }
        }
    }
}
