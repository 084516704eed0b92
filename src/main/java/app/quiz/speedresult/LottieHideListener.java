/*
 * Hides the score background Lottie view of the result dialog when the animation it listens to
 * ends. Only the end callback acts: it resets two members of lottieScoreBg and sets the view to
 * GONE. The start, cancel and repeat callbacks only check that the animator is non-null.
 */
package app.quiz.speedresult;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import ktutil.KotlinUtils;
import databinding.DialogSpeedResultBinding;

public final class LottieHideListener implements Animator.AnimatorListener {
    public final SpeedResultDialog host;

    public LottieHideListener(SpeedResultDialog host) {
        this.host = host;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        KotlinUtils.checkParameter(animator, "animator");
    }

    /**
     * Animator delivers an end after a cancel as well, so the view is hidden whether the animation
     * completed or was cancelled.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        KotlinUtils.checkParameter(animator, "animator");
        DialogSpeedResultBinding binding = this.host.binding;
        if (binding != null) {
            LottieAnimationView animationView = binding.lottieScoreBg;
            animationView.E = false;
            animationView.A.i();

            binding = this.host.binding;
            if (binding != null) {
                binding.lottieScoreBg.setVisibility(View.GONE);
            } else {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
        }
        else {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        KotlinUtils.checkParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        KotlinUtils.checkParameter(animator, "animator");
    }
}
