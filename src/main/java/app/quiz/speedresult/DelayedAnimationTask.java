/*
 * Runs the delayed second stage of the result-dialog effects, posted one second after
 * AnswerAnimationListener kind 0. Kinds 0 and 1 just start the dialog's slide-up. Kind 2 ends the
 * broken-heart view and then slides up. Any other kind, posted for a combo, ends the combo
 * background and sends the add-heart view along anim_move_heart with an AnswerAnimationListener of
 * kind 2, which credits the heart and then slides up.
 */
package app.quiz.speedresult;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldarix.triviaquiz.R;

import ktutil.KotlinUtils;
import databinding.DialogSpeedResultBinding;

public final class DelayedAnimationTask implements Runnable {
    public final int kind;
    public final SpeedResultDialog host;

    public DelayedAnimationTask(SpeedResultDialog host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SpeedResultDialog host = this.host;
        switch (kind) {
            // Kinds 0 and 1 do the same thing; they are posted from the plain path and from the
            // correct-without-combo path.
            case 0:
                KotlinUtils.checkParameter(host, "this$0");
                host.animateSlideUp();
                return;
            case 1:
                KotlinUtils.checkParameter(host, "this$0");
                host.animateSlideUp();
                return;
            case 2: {
                KotlinUtils.checkParameter(host, "this$0");
                DialogSpeedResultBinding binding = host.binding;
                if (binding != null) {
                    binding.lottieBreakHeart.c();
                    binding = host.binding;
                    if (binding != null) {
                        // 8 is View.GONE, set before animateSlideUp so the broken heart is out of
                        // the layout when the slide-up starts.
                        binding.lottieBreakHeart.setVisibility(8);
                        host.animateSlideUp();
                        return;
                    }

                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }

                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            // The heart flight starts only after the combo background is set GONE. The heart count
            // is not touched here; it changes in the kind 2 listener when the flight ends.
            default: {
                KotlinUtils.checkParameter(host, "this$0");
                DialogSpeedResultBinding binding = host.binding;
                if (binding != null) {
                    binding.lottieComboBg.c();
                    binding = host.binding;
                    if (binding != null) {
                        binding.lottieComboBg.setVisibility(8);
                        Animation anim3 = AnimationUtils.loadAnimation(host.activity, R.anim.anim_move_heart);
                        binding = host.binding;
                        if (binding != null) {
                            binding.lottieAddHeart.startAnimation(anim3);
                            anim3.setAnimationListener(new AnswerAnimationListener(host, 2));
                            return;
                        }

                        KotlinUtils.throwUninitialized("binding");
                        throw null;
                    }

                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }

                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
