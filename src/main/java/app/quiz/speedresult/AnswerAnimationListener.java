/*
 * Drives the answer-result sequence of the speed-quiz result dialog as a chain of animation
 * callbacks, picking each step from the kind code given at construction. Kind 0 ends the first
 * animation: it loads the correct or wrong Lottie asset and confetti. It then either schedules the
 * slide-up directly or, when showKonfetti is set, first plays the score-up, combo heart or broken
 * heart effects. Those effects hand off to DelayedAnimationTask through a main-looper Handler
 * after one second. DelayedAnimationTask comes back here with kind 2 to credit a flown heart.
 * Every step reads the host dialog's binding, and kind 2 also updates the activity's heart count
 * and the stored pref_heart_cnt value.
 */
package app.quiz.speedresult;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.jaldarix.triviaquiz.App;
import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import java.util.List;

import appcore.PrefStore;
import effects.ConfettiParties;
import ktutil.KotlinUtils;
import prefs.PrefStoreHolder;
import slidepanel.PanelPosition;
import databinding.ActivitySpeedQuizBinding;
import databinding.DialogSpeedResultBinding;

public final class AnswerAnimationListener implements Animation.AnimationListener {
    /**
     * Selects the step. 0 runs after the result animation. 1 is for an animation that reveals
     * layoutBottom at its start and may open the slide panel at its end. 2 runs when the heart
     * reaches the counter. Any other value, such as the 3 given to the score-up fade, only hides
     * tvScoreUp.
     */
    public final int kind;
    /**
     * Dialog whose binding, flags, quiz and activity every step reads; the listener holds no state
     * of its own besides kind.
     */
    public final SpeedResultDialog host;

    public AnswerAnimationListener(SpeedResultDialog host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Runs the step for kind when the watched animation ends. Before each use the binding is read
     * again from host and checked for null, and a null binding goes to throwUninitialized with the
     * field name, so a dialog without a binding stops the step at that point.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        int kind = this.kind;
        SpeedResultDialog host = this.host;
        DialogSpeedResultBinding binding;
        List parties;
        switch (kind) {
            case 0:
                // With showKonfetti on, the result gets its extra effects, and one of them starts
                // the slide-up later. Without it, the block after this one schedules the slide-up
                // directly.
                if (host.showKonfetti) {
                    if (host.isCorrect) {
                        binding = host.binding;
                        if (binding != null) {
                            // A correct answer picks the correct Lottie asset and the
                            // correct-answer confetti parties; a wrong one picks the matching
                            // wrong pair.
                            binding.lottieIcon.setAnimation("lottie/104751-correct.json");

                            binding = host.binding;
                            if (binding != null) {
                                parties = ConfettiParties.correct();
                                binding.konfetti.a(parties);

                                binding = host.binding;
                                if (binding != null) {
                                    // The score-up text is made visible before its fade-out
                                    // starts. The listener of kind 3 hides it when that animation
                                    // ends, so the text finishes GONE.
                                    binding.tvScoreUp.setVisibility(View.VISIBLE);
                                    Animation up = AnimationUtils.loadAnimation(host.activity, R.anim.anim_up_fade_out);
                                    DialogSpeedResultBinding upBinding = host.binding;
                                    if (upBinding != null) {
                                        upBinding.tvScoreUp.startAnimation(up);
                                        up.setAnimationListener(new AnswerAnimationListener(host, 3));
                                        // A combo answer also shows the combo background and the
                                        // add-heart view. DelayedAnimationTask with kind 3 then,
                                        // after 1000 ms, hides the background and flies the heart,
                                        // which returns here as kind 2 to add it to the count.
                                        // Without a combo, DelayedAnimationTask kind 1 only runs
                                        // animateSlideUp after 1000 ms.
                                        if (host.isCombo) {
                                            binding = host.binding;
                                            if (binding != null) {
                                                binding.lottieComboBg.setVisibility(View.VISIBLE);
                                                binding = host.binding;
                                                if (binding != null) {
                                                    binding.lottieComboBg.e();
                                                    binding = host.binding;
                                                    if (binding != null) {
                                                        binding.lottieAddHeart.setVisibility(View.VISIBLE);
                                                        binding = host.binding;
                                                        if (binding != null) {
                                                            binding.lottieAddHeart.e();
                                                            (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAnimationTask(host, 3), 1000L);
                                                        } else {
                                                            KotlinUtils.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        KotlinUtils.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    KotlinUtils.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                KotlinUtils.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAnimationTask(host, 1), 1000L);
                                        }
                                    } else {
                                        KotlinUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    KotlinUtils.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                KotlinUtils.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        // A wrong answer shows the broken-heart view instead of the score-up.
                        // DelayedAnimationTask kind 2 hides it and starts the slide-up after 1000
                        // ms, and no heart count changes on this path.
                        binding = host.binding;
                        if (binding != null) {
                            binding.lottieIcon.setAnimation("lottie/114322-wrong.json");
                            binding = host.binding;
                            if (binding != null) {
                                parties = ConfettiParties.wrong();
                                binding.konfetti.a(parties);
                                binding = host.binding;
                                if (binding != null) {
                                    binding.lottieBreakHeart.setVisibility(View.VISIBLE);
                                    binding = host.binding;
                                    if (binding != null) {
                                        binding.lottieBreakHeart.e();
                                        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAnimationTask(host, 2), 1000L);
                                    } else {
                                        KotlinUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    KotlinUtils.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                KotlinUtils.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                    }

                    // The call on lottieIcon comes after setAnimation in both showKonfetti
                    // branches, so it works on the asset just chosen.
                    binding = host.binding;
                    if (binding != null) {
                        binding.lottieIcon.e();
                    } else {
                        KotlinUtils.throwUninitialized("binding");
                        throw null;
                    }
                    break;
                }

                // Plain path without showKonfetti: the same asset and confetti choice, but no
                // hearts or score text. The slide-up follows after one second through
                // DelayedAnimationTask kind 0.
                if (host.isCorrect) {
                    binding = host.binding;
                    if (binding != null) {
                        binding.lottieIcon.setAnimation("lottie/104751-correct.json");
                        binding = host.binding;
                        if (binding != null) {
                            parties = ConfettiParties.correct();
                            binding.konfetti.a(parties);
                        } else {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        KotlinUtils.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    binding = host.binding;
                    if (binding != null) {
                        binding.lottieIcon.setAnimation("lottie/114322-wrong.json");
                        binding = host.binding;
                        if (binding != null) {
                            parties = ConfettiParties.wrong();
                            binding.konfetti.a(parties);
                        } else {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        KotlinUtils.throwUninitialized("binding");
                        throw null;
                    }
                }

                binding = host.binding;
                if (binding != null) {
                    binding.lottieIcon.e();
                    (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAnimationTask(host, 0), 1000L);
                } else {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                break;

            // Kind 1 opens the sliding panel only when the quiz has a comment; a null or
            // zero-length comment leaves the panel as it is.
            case 1:
                if (!TextUtils.isEmpty(host.quiz.comment)) {
                    SlidingUpPanelLayout panel = host.slidePanel;
                    if (panel != null) {
                        panel.setPanelState(PanelPosition.EXPANDED);
                    } else {
                        KotlinUtils.throwUninitialized("slidePanel");
                        throw null;
                    }
                }
                break;
            case 2: {
                // the heart flew into the counter: add it to the stored count
                SpeedQuizActivity activity = host.activity;
                // Example: a count of 4 becomes 5, is written to pref_heart_cnt, shown in
                // tvHeartCnt, and reaches the threshold of 5, so showChargingHearts is called. A
                // count of 3 would become 4 and skip that call.
                activity.heartCount++;
                PrefStore prefStore = App.prefStore;
                // The count is stored before the activity binding is checked, so the preference
                // already holds the new value even if that binding is null below.
                PrefStoreHolder.getInstance().putInt("pref_heart_cnt", activity.heartCount);
                ActivitySpeedQuizBinding quizBinding = activity.binding;
                if (quizBinding == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                quizBinding.tvHeartCnt.setText(String.valueOf(activity.heartCount));
                if (activity.heartCount >= 5) {
                    activity.showChargingHearts();
                }
                binding = host.binding;
                if (binding != null) {
                    // The add-heart view is hidden once it has arrived, and only then does the
                    // slide-up start, so in the combo path the slide-up waits for the heart flight
                    // to end.
                    binding.lottieAddHeart.setVisibility(View.GONE);
                    host.animateSlideUp();
                } else {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                break;
            }
            // Kind 3, set on the score-up fade-out, and any other value only hide tvScoreUp.
            default:
                binding = host.binding;
                if (binding != null) {
                    binding.tvScoreUp.setVisibility(View.GONE);
                } else {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Only kind 1 acts at the start: layoutBottom is made visible as its animation begins, so it
     * shows while it moves. Every other kind ignores starts, and all kinds ignore repeats.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        if (this.kind == 1) {
            DialogSpeedResultBinding binding = this.host.binding;
            if (binding != null) {
                binding.layoutBottom.setVisibility(View.VISIBLE);
            } else {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
