package common;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tts.SpeechReader;

import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.view.MainActivity;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

/**
 * Views put back to rest after a delay; kind picks which, and the type of target.
 */
public final class DelayedViewReset implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedViewReset(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Speech ended: the speaking button and the EQ animation go back to rest.
            case 15: {
                SpeechReader reader = (SpeechReader) this.target;
                TextView textView = reader.getActiveTextView();
                if (textView != null) {
                    textView.setText("듣기");
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getDrawable(R.drawable.ic_voice_play), null, null, null);
                }
                AnimationDrawable animation = reader.getSpeechAnimation();
                if (animation != null) {
                    animation.stop();
                }
                ImageView imageView = reader.getActiveImageView();
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                return;
            }
            // One second after start the main menu's gradient preloader goes away.
            case 16:
                ((MainActivity) this.target).getBinding().gradientPreloaderView.setVisibility(View.GONE);
                return;
            // The heart-fill animation has played: the countdown shows again.
            default: {
                SpeedQuizActivity activity = (SpeedQuizActivity) this.target;
                activity.binding.lottieAddHeart.setVisibility(View.GONE);
                activity.binding.tvTimer.setVisibility(View.VISIBLE);
            }
        }
    }
}
