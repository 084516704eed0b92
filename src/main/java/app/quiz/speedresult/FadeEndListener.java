package app.quiz.speedresult;

import android.view.animation.Animation;

import com.jaldarix.triviaquiz.view.quiz.SpeedGroupActivity;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import databinding.SpeedGroupBinding;
import databinding.ActivitySpeedQuizBinding;

import activity.CompatActivity;

import ktutil.KotlinUtils;

/**
 * Hides the fade cover when its animation ends, then notifies the activity. Kind 0 expects a
 * SpeedGroupActivity target and any other kind a SpeedQuizActivity; a mismatch throws
 * ClassCastException.
 */
public final class FadeEndListener implements Animation.AnimationListener {
    public final int kind;
    public final CompatActivity target;

    public FadeEndListener(CompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = kind;
        CompatActivity target = this.target;
        switch (i) {
            case 0: {
                SpeedGroupActivity groupActivity = (SpeedGroupActivity)target;
                SpeedGroupBinding binding = groupActivity.binding;
                if (binding == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                // The cover is set GONE before onFadeFinished, so it no longer takes space or
                // touches when the activity continues.
                binding.layoutUnlock.setVisibility(8);
                groupActivity.onFadeFinished();
                return;
            }
            default: {
                SpeedQuizActivity quizActivity = (SpeedQuizActivity)target;
                ActivitySpeedQuizBinding binding = quizActivity.binding;
                if (binding == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                binding.tvStartStage.setVisibility(8);
                quizActivity.onFadeFinished();
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
