/*
 * Closes the result dialog when its exit animation ends and then reports the success flag to the
 * dialog's callback, so the callback always runs with the dialog already dismissed.
 */
package app.quiz.speedresult;

import android.view.animation.Animation;

public final class DismissAnimationListener implements Animation.AnimationListener {
    public final SpeedResultDialog host;
    public final boolean success;

    public DismissAnimationListener(SpeedResultDialog host, boolean success) {
        this.host = host;
        this.success = success;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SpeedResultDialog host = this.host;
        host.dismiss();
        host.callback.invoke(this.success);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
