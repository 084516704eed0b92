/*
 * Shows the result of one speed-quiz answer in a full-window dialog that back press and outside
 * touches cannot cancel, built from the dialog_speed_result layout. onCreate inflates the layout,
 * collects every required child view into a DialogSpeedResultBinding, wires the click listeners
 * and fills the comment, source and link mark from the Quiz. show then sets the result label,
 * calls into the Lottie views for a correct answer and fades in the top result block.
 * animateSlideUp brings in the bottom block and, when autoSpeak is set, hands the comment to the
 * activity's speech reader. dismissAnimated fades the top block out once, and dismiss also
 * switches off the confetti particle systems. Every method that touches views reads the binding
 * field, so it must run after onCreate, which Dialog.show triggers on first display.
 */
package app.quiz.speedresult;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tts.SpeechReader;

import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.LottieAnimationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.custom.OutLineTextView;
import com.jaldarix.triviaquiz.model.Quiz;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import compat.ColorHelper;
import compat.ContextHelper;

import databinding.DialogSpeedResultBinding;

import java.util.Iterator;
import java.util.Locale;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import slidepanel.PanelPosition;

import particles.ParticleSystem;

import strings.StringMatcher;

import helpers.ViewUtils;
import ktutil.KotlinUtils;

/**
 * A Dialog subclass whose outcome comes entirely from constructor arguments; isCorrect, isCombo,
 * showKonfetti, autoSpeak and quiz are final, so one instance always renders the same result and a
 * new answer needs a new dialog.
 */
public final class SpeedResultDialog extends Dialog {

    /**
     * The owning activity, used as the dialog context and as the source of the animations, the
     * transparent window color and the speech reader in speakAnswer.
     */
    public final SpeedQuizActivity activity;
    /**
     * Null until onCreate assigns it. Each method below reads it behind a null check that ends in
     * an exception, so calling any of them before the layout exists fails loudly instead of doing
     * nothing.
     */
    public DialogSpeedResultBinding binding;
    /**
     * Holds the QuizActionHandler passed to the constructor, stored under the Function1 type it is
     * assignable to.
     */
    public final Function1 callback;
    /**
     * When true, animateSlideUp passes the comment to the speech reader right after starting the
     * bottom animation.
     */
    public final boolean autoSpeak;
    public final boolean isCombo;
    /**
     * Selects the branch in show: one fixed label plus the Lottie calls when true, another fixed
     * label with no Lottie work when false.
     */
    public final boolean isCorrect;
    /**
     * Starts false and is set by the first dismissAnimated call. It is the one non-final flag,
     * because that method has to flip it after construction.
     */
    public boolean isExiting;
    /**
     * Assigned in onCreate from binding.slidePanel after a non-null assertion, and put in the
     * HIDDEN position straight away.
     */
    public SlidingUpPanelLayout slidePanel;
    /**
     * Read only when isCorrect is true. It then decides whether lottieScoreBg is shown, gets its
     * listener and has e() called on it.
     */
    public final boolean showKonfetti;
    /**
     * Supplies the comment text, the source label and the link tested for the video prefix.
     * onCreate and speakAnswer read it.
     */
    public final Quiz quiz;

    /**
     * Only stores its arguments. No view work can happen here, because the layout is not inflated
     * until onCreate runs.
     */
    public SpeedResultDialog(SpeedQuizActivity activity, boolean isCorrect, Quiz quiz, boolean isCombo, boolean showKonfetti, boolean autoSpeak, QuizActionHandler quizActionHandler) {
        // The activity is the context and R.style.LoadingBar is the theme for the dialog window.
        super(activity, R.style.LoadingBar);
        this.activity = activity;
        this.isCorrect = isCorrect;
        this.quiz = quiz;
        this.isCombo = isCombo;
        this.showKonfetti = showKonfetti;
        this.autoSpeak = autoSpeak;
        // The handler is kept only as a Function1 reference.
        this.callback = quizActionHandler;
    }

    /**
     * Fades the top result block out with anim_fade_out_horizontal and attaches a
     * DismissAnimationListener carrying the proceed flag. Whatever follows the fade is decided by
     * that listener, not here.
     */
    public final void dismissAnimated(boolean proceed) {
        // Flag 'isExiting' keeps the exit animation from running twice.
        if (this.isExiting) return;
        this.isExiting = true;

        // The animation is loaded on each call that gets past the guard. While isExiting stays
        // true, that is at most once per dialog.
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.anim_fade_out_horizontal);
        // Copying binding into a local makes the null test and the use refer to the same value.
        DialogSpeedResultBinding binding = this.binding;
        if (binding != null) {
            binding.layoutTopResult.startAnimation(animation);
            animation.setAnimationListener(new DismissAnimationListener(this, proceed));
        } else {
            // Reached only if this runs before onCreate. throwUninitialized reports binding as not
            // set, and the throw null after it makes the branch end in an exception even if that
            // helper returned.
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Gets the activity's speech reader and hands it the speaking button, the ivEq image and the
     * quiz comment together. animateSlideUp calls it when autoSpeak is true.
     */
    public final void speakAnswer() {
        SpeechReader speechReader = this.activity.getTts();
        DialogSpeedResultBinding binding = this.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        TextView btnSpeaking = binding.btnSpeaking;
        // binding is read a second time for ivEq, and this read goes through the same check as the
        // first.
        DialogSpeedResultBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        Quiz quiz = this.quiz;
        Locale locale = Locale.KOREA;
        // A non-null assertion on the locale constant before it is passed on.
        KotlinUtils.checkNotNullValue(locale, "KOREA");
        // quiz.comment is spoken as is, with no emptiness check here, always with the Korean locale
        // regardless of device settings. The same field fills tvComment in onCreate.
        speechReader.speak(btnSpeaking, binding2.ivEq, quiz.comment, locale);
    }

    /**
     * Slides the bottom block in with anim_to_up and attaches AnswerAnimationListener with
     * argument 1. show uses the same listener type with argument 0 for the top block.
     */
    public final void animateSlideUp() {
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.anim_to_up);
        DialogSpeedResultBinding binding = this.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        // The animation is started before its listener is set. Both calls run in one pass on the
        // calling thread.
        binding.layoutBottom.startAnimation(animation);
        animation.setAnimationListener(new AnswerAnimationListener(this, 1));
        // Speech is requested as soon as the animation is launched, without waiting for the
        // listener, so text and motion overlap.
        if (this.autoSpeak) {
            speakAnswer();
        }
    }

    /**
     * Closes the window first and then disables the confetti systems, so none is left enabled once
     * the dialog is gone.
     */
    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        // Stop the confetti systems.
        DialogSpeedResultBinding binding = this.binding;
        // If dismiss is called on a dialog whose onCreate never ran, super.dismiss has already
        // completed when this check throws.
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        // Each element of konfetti.t is cast to ParticleSystem and has its enabled flag cleared.
        // An empty collection leaves nothing to do, and an element of another type would fail the
        // cast.
        Iterator it = binding.konfetti.t.iterator();
        while (it.hasNext()) {
            ((ParticleSystem) it.next()).enabled = false;
        }
    }

    /**
     * Builds the view tree by hand. Each required child id is looked up in a fixed order and the
     * first one missing aborts with an exception; after a full match, the window, click listeners
     * and quiz texts are set up.
     */
    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back press and outside touches cannot close the dialog. The same call is repeated after
        // setContentView further down.
        setCancelable(false);
        // Inflated with no parent. The root is later cast to FrameLayout, so the layout's root
        // element must be one.
        View rootView = getLayoutInflater().inflate(R.layout.dialog_speed_result, null, false);
        // Holds the id being looked up so a missing view can be reported by name.
        int missingId = R.id.btn_charge;
        // Each successful lookup moves missingId to the next id before that id is searched. So
        // when a lookup returns null, missingId already names the absent view.
        View btnCharge = ViewUtils.findChildViewById(rootView, R.id.btn_charge);
        if (btnCharge != null) {
            missingId = R.id.btn_next;
            // The lookups cast to specific view classes. A view of the wrong type under one of
            // these ids throws a ClassCastException instead of reaching the missing-view message.
            FrameLayout btnNext = (FrameLayout) ViewUtils.findChildViewById(rootView, R.id.btn_next);
            if (btnNext != null) {
                missingId = R.id.btn_setting;
                View btnSetting = ViewUtils.findChildViewById(rootView, R.id.btn_setting);
                if (btnSetting != null) {
                    missingId = R.id.btn_speaking;
                    TextView btnSpeaking = (TextView) ViewUtils.findChildViewById(rootView, R.id.btn_speaking);
                    if (btnSpeaking != null) {
                        missingId = R.id.img_youtube;
                        ImageView imgYoutube = (ImageView) ViewUtils.findChildViewById(rootView, R.id.img_youtube);
                        if (imgYoutube != null) {
                            missingId = R.id.iv_eq;
                            ImageView ivEq = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_eq);
                            if (ivEq != null) {
                                missingId = R.id.konfetti;
                                KonfettiView konfettiView = (KonfettiView) ViewUtils.findChildViewById(rootView, R.id.konfetti);
                                if (konfettiView != null) {
                                    missingId = R.id.layout_bottom;
                                    LinearLayout layoutBottom = (LinearLayout) ViewUtils.findChildViewById(rootView, R.id.layout_bottom);
                                    if (layoutBottom != null) {
                                        missingId = R.id.layout_source;
                                        LinearLayout layoutSource = (LinearLayout) ViewUtils.findChildViewById(rootView, R.id.layout_source);
                                        if (layoutSource != null) {
                                            missingId = R.id.layout_top_result;
                                            LinearLayout layoutTopResult = (LinearLayout) ViewUtils.findChildViewById(rootView, R.id.layout_top_result);
                                            if (layoutTopResult != null) {
                                                missingId = R.id.lottie_add_heart;
                                                LottieAnimationView lottieAddHeart = (LottieAnimationView) ViewUtils.findChildViewById(rootView, R.id.lottie_add_heart);
                                                if (lottieAddHeart != null) {
                                                    missingId = R.id.lottie_break_heart;
                                                    LottieAnimationView lottieBreakHeart = (LottieAnimationView) ViewUtils.findChildViewById(rootView, R.id.lottie_break_heart);
                                                    if (lottieBreakHeart != null) {
                                                        missingId = R.id.lottie_combo_bg;
                                                        LottieAnimationView lottieComboBg = (LottieAnimationView) ViewUtils.findChildViewById(rootView, R.id.lottie_combo_bg);
                                                        if (lottieComboBg != null) {
                                                            missingId = R.id.lottie_icon;
                                                            LottieAnimationView lottieIcon = (LottieAnimationView) ViewUtils.findChildViewById(rootView, R.id.lottie_icon);
                                                            if (lottieIcon != null) {
                                                                missingId = R.id.lottie_konfetti;
                                                                LottieAnimationView lottieKonfetti = (LottieAnimationView) ViewUtils.findChildViewById(rootView, R.id.lottie_konfetti);
                                                                if (lottieKonfetti != null) {
                                                                    missingId = R.id.lottie_score_bg;
                                                                    LottieAnimationView lottieScoreBg = (LottieAnimationView) ViewUtils.findChildViewById(rootView, R.id.lottie_score_bg);
                                                                    if (lottieScoreBg != null) {
                                                                        missingId = R.id.slide_layout;
                                                                        // slide_layout only has to exist. Its view is not
                                                                        // kept and does not go into the binding.
                                                                        if (((LinearLayout) ViewUtils.findChildViewById(rootView, R.id.slide_layout)) != null) {
                                                                            missingId = R.id.slide_panel;
                                                                            SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) ViewUtils.findChildViewById(rootView, R.id.slide_panel);
                                                                            if (slidingUpPanelLayout != null) {
                                                                                missingId = R.id.tv_answer_label;
                                                                                TextView tvAnswerLabel = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_answer_label);
                                                                                if (tvAnswerLabel != null) {
                                                                                    missingId = R.id.tv_cancel;
                                                                                    FrameLayout tvCancel = (FrameLayout) ViewUtils.findChildViewById(rootView, R.id.tv_cancel);
                                                                                    if (tvCancel != null) {
                                                                                        missingId = R.id.tv_comment;
                                                                                        TextView tvComment = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_comment);
                                                                                        if (tvComment != null) {
                                                                                            missingId = R.id.tv_score_up;
                                                                                            OutLineTextView tvScoreUp = (OutLineTextView) ViewUtils.findChildViewById(rootView, R.id.tv_score_up);
                                                                                            if (tvScoreUp != null) {
                                                                                                missingId = R.id.tv_source;
                                                                                                TextView tvSource = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_source);
                                                                                                if (tvSource != null) {
                                                                                                    missingId = R.id.tv_source_mark;
                                                                                                    TextView tvSourceMark = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_source_mark);
                                                                                                    if (tvSourceMark != null) {
                                                                                                        missingId = R.id.view_popup;
                                                                                                        // view_popup is likewise required to exist but is
                                                                                                        // not stored.
                                                                                                        if (((LinearLayout) ViewUtils.findChildViewById(rootView, R.id.view_popup)) != null) {
                                                                                                            // This is the only path that reaches the binding
                                                                                                            // constructor: all 23 checks before it have passed.
                                                                                                            FrameLayout frameLayout = (FrameLayout) rootView;
                                                                                                            // The binding receives the root plus 23 child views.
                                                                                                            // slide_layout and view_popup are left out.
                                                                                                            this.binding = new DialogSpeedResultBinding(frameLayout, btnCharge, btnNext, btnSetting, btnSpeaking, imgYoutube, ivEq, konfettiView, layoutBottom, layoutSource, layoutTopResult, lottieAddHeart, lottieBreakHeart, lottieComboBg, lottieIcon, lottieKonfetti, lottieScoreBg, slidingUpPanelLayout, tvAnswerLabel, tvCancel, tvComment, tvScoreUp, tvSource, tvSourceMark);
                                                                                                            // From here on binding is non-null, so none of the
                                                                                                            // null checks below can throw during this method.
                                                                                                            setContentView(frameLayout);
                                                                                                            setCancelable(false);
                                                                                                            // getWindow can return null, and in that case the
                                                                                                            // size and background steps are skipped.
                                                                                                            Window window = getWindow();
                                                                                                            if (window != null) {
                                                                                                                // -1 is MATCH_PARENT for width and height, so the
                                                                                                                // window fills the screen. The transparent
                                                                                                                // background set next keeps the window frame from
                                                                                                                // covering what lies behind the layout.
                                                                                                                window.setLayout(-1, -1);
                                                                                                                Object lock = ContextHelper.lock;
                                                                                                                window.setBackgroundDrawable(new ColorDrawable(ColorHelper.getColor(this.activity, R.color.transparent)));
                                                                                                            }
                                                                                                            DialogSpeedResultBinding binding = this.binding;
                                                                                                            if (binding == null) {
                                                                                                                KotlinUtils.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // One ButtonClickListener class serves every
                                                                                                            // control, told apart by an index: 0 charge, 1
                                                                                                            // setting, 2 speaking, 3 next, 4 cancel. Index 5
                                                                                                            // goes to the source text further down.
                                                                                                            binding.btnCharge.setOnClickListener(new ButtonClickListener(this, 0));
                                                                                                            DialogSpeedResultBinding binding2 = this.binding;
                                                                                                            if (binding2 == null) {
                                                                                                                KotlinUtils.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            binding2.btnSetting.setOnClickListener(new ButtonClickListener(this, 1));
                                                                                                            DialogSpeedResultBinding binding3 = this.binding;
                                                                                                            if (binding3 == null) {
                                                                                                                KotlinUtils.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            binding3.btnSpeaking.setOnClickListener(new ButtonClickListener(this, 2));
                                                                                                            DialogSpeedResultBinding binding4 = this.binding;
                                                                                                            if (binding4 == null) {
                                                                                                                KotlinUtils.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            binding4.btnNext.setOnClickListener(new ButtonClickListener(this, 3));
                                                                                                            DialogSpeedResultBinding binding5 = this.binding;
                                                                                                            if (binding5 == null) {
                                                                                                                KotlinUtils.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            binding5.tvCancel.setOnClickListener(new ButtonClickListener(this, 4));
                                                                                                            DialogSpeedResultBinding binding6 = this.binding;
                                                                                                            if (binding6 == null) {
                                                                                                                KotlinUtils.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            SlidingUpPanelLayout slidingUpPanelLayout2 = binding6.slidePanel;
                                                                                                            // Asserts that the panel is non-null before storing
                                                                                                            // it; the lookup chain has already ensured this.
                                                                                                            KotlinUtils.checkNotNullValue(slidingUpPanelLayout2, "slidePanel");
                                                                                                            this.slidePanel = slidingUpPanelLayout2;
                                                                                                            // Each time the dialog is created, the panel starts
                                                                                                            // in the HIDDEN position.
                                                                                                            slidingUpPanelLayout2.setPanelState(PanelPosition.HIDDEN);
                                                                                                            Quiz quiz = this.quiz;
                                                                                                            String comment = quiz.comment;
                                                                                                            // quiz.comment feeds both this comment text and the
                                                                                                            // speech in speakAnswer. Here an empty or null value
                                                                                                            // leaves tvComment at its layout text and skips the
                                                                                                            // whole source block.
                                                                                                            if (!TextUtils.isEmpty(comment)) {
                                                                                                                DialogSpeedResultBinding binding7 = this.binding;
                                                                                                                if (binding7 == null) {
                                                                                                                    KotlinUtils.throwUninitialized("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The comment replaces whatever text tvComment had
                                                                                                                // in the layout.
                                                                                                                binding7.tvComment.setText(comment);
                                                                                                                String source = quiz.source;
                                                                                                                // The source block needs both a non-empty comment
                                                                                                                // and a non-empty source. With the source empty,
                                                                                                                // layoutSource keeps its layout visibility and
                                                                                                                // tvSource gets neither text nor listener.
                                                                                                                if (!TextUtils.isEmpty(source)) {
                                                                                                                    DialogSpeedResultBinding binding8 = this.binding;
                                                                                                                    if (binding8 == null) {
                                                                                                                        KotlinUtils.throwUninitialized("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // 0 is View.VISIBLE.
                                                                                                                    binding8.layoutSource.setVisibility(0);
                                                                                                                    DialogSpeedResultBinding binding9 = this.binding;
                                                                                                                    if (binding9 == null) {
                                                                                                                        KotlinUtils.throwUninitialized("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // 8 is Paint.UNDERLINE_TEXT_FLAG. setPaintFlags
                                                                                                                    // replaces all existing paint flags with this value
                                                                                                                    // rather than adding it to them.
                                                                                                                    binding9.tvSource.setPaintFlags(8);
                                                                                                                    DialogSpeedResultBinding binding10 = this.binding;
                                                                                                                    if (binding10 == null) {
                                                                                                                        KotlinUtils.throwUninitialized("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding10.tvSource.setText(source);
                                                                                                                    DialogSpeedResultBinding binding11 = this.binding;
                                                                                                                    if (binding11 == null) {
                                                                                                                        KotlinUtils.throwUninitialized("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Index 5 makes the source text itself respond to
                                                                                                                    // clicks.
                                                                                                                    binding11.tvSource.setOnClickListener(new ButtonClickListener(this, 5));
                                                                                                                    // Only when quiz.link starts with this prefix does
                                                                                                                    // the mark text change and the video icon appear.
                                                                                                                    // Otherwise tvSourceMark keeps its layout text and
                                                                                                                    // imgYoutube its layout visibility.
                                                                                                                    if (StringMatcher.startsWith(quiz.link, "https://youtu.be/")) {
                                                                                                                        DialogSpeedResultBinding binding12 = this.binding;
                                                                                                                        if (binding12 == null) {
                                                                                                                            KotlinUtils.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // A fixed mark text replaces the layout text for
                                                                                                                        // links with this prefix.
                                                                                                                        binding12.tvSourceMark.setText("[관련영상]");
                                                                                                                        DialogSpeedResultBinding binding13 = this.binding;
                                                                                                                        if (binding13 == null) {
                                                                                                                            KotlinUtils.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // The video icon is only ever made visible here. The
                                                                                                                        // shown code never hides it again.
                                                                                                                        binding13.imgYoutube.setVisibility(0);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // The only normal exit. Every failed lookup falls
                                                                                                            // out of the nested blocks to the throw below.
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_source is absent, missingId was set to R.id.layout_source just before
        // its lookup, so the message ends with that id's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override // android.app.Dialog
    public final void show() {
        // super.show runs first because Dialog.show calls onCreate on first display, and onCreate
        // creates binding. Reading binding before this call would throw for a new dialog.
        super.show();
        if (this.isCorrect) {
            DialogSpeedResultBinding binding = this.binding;
            if (binding == null) {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            // A fixed label for a correct answer, overwriting the layout text of tvAnswerLabel.
            binding.tvAnswerLabel.setText("축하합니다!");
            DialogSpeedResultBinding binding2 = this.binding;
            if (binding2 == null) {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            // lottieKonfetti.e() is called on every correct answer, whatever showKonfetti is.
            binding2.lottieKonfetti.e();
            // With showKonfetti also true, lottieScoreBg is made visible, a LottieHideListener is
            // registered through its A.u.a chain, and e() is called on it last. That order puts
            // the listener in place before e() runs.
            if (this.showKonfetti) {
                DialogSpeedResultBinding binding3 = this.binding;
                if (binding3 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                binding3.lottieScoreBg.setVisibility(0);
                DialogSpeedResultBinding binding4 = this.binding;
                if (binding4 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                LottieHideListener lottieHideListener = new LottieHideListener(this);
                binding4.lottieScoreBg.A.u.a(lottieHideListener);
                DialogSpeedResultBinding binding5 = this.binding;
                if (binding5 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                binding5.lottieScoreBg.e();
            }
        } else {
            DialogSpeedResultBinding binding6 = this.binding;
            if (binding6 == null) {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            // The other fixed label, for a wrong answer. This branch calls no Lottie views.
            binding6.tvAnswerLabel.setText("오답입니다");
        }
        // Both outcomes end the same way: the top result block fades in with
        // anim_fade_in_horizontal, and AnswerAnimationListener gets argument 0, the counterpart of
        // argument 1 in animateSlideUp.
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.anim_fade_in_horizontal);
        DialogSpeedResultBinding binding7 = this.binding;
        if (binding7 != null) {
            binding7.layoutTopResult.startAnimation(animation);
            animation.setAnimationListener(new AnswerAnimationListener(this, 0));
        } else {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
    }
}
