package common;

import android.widget.Toast;

import com.jaldarix.triviaquiz.view.quiz.SpeedGroupActivity;

/**
 * Hides the loading overlay and shows the message (kind 9: a stage could not be fetched).
 */
public final class MessageRunnable implements Runnable {
    public final SpeedGroupActivity activity;
    public final String message;

    public MessageRunnable(SpeedGroupActivity activity, int kind, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        this.activity.hideLoading();
        Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
    }
}
