/*
 * Holds the result dialog's twenty-four views, root included, all passed to the constructor
 * already found, with no lookups of its own. Besides plain views it carries six Lottie animations,
 * a KonfettiView and a SlidingUpPanelLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.jaldarix.triviaquiz.custom.OutLineTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Views of dialog_speed_result.
 */
public final class DialogSpeedResultBinding {
    public final FrameLayout root;
    /**
     * btnCharge and btnSetting are typed as plain View, so only View methods reach them without a
     * cast.
     */
    public final View btnCharge;
    /**
     * btnNext and tvCancel are FrameLayouts despite their prefixes; code expecting a Button or
     * TextView here will not compile.
     */
    public final FrameLayout btnNext;
    public final View btnSetting;
    public final TextView btnSpeaking;
    public final ImageView imgYoutube;
    public final ImageView ivEq;
    /**
     * konfetti is a KonfettiView particle view, kept separate from lottieKonfetti, which is a
     * Lottie animation.
     */
    public final KonfettiView konfetti;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutSource;
    public final LinearLayout layoutTopResult;
    public final LottieAnimationView lottieAddHeart;
    public final LottieAnimationView lottieBreakHeart;
    public final LottieAnimationView lottieComboBg;
    public final LottieAnimationView lottieIcon;
    public final LottieAnimationView lottieKonfetti;
    public final LottieAnimationView lottieScoreBg;
    /**
     * A SlidingUpPanelLayout, held like the other views, with no listener set here.
     */
    public final SlidingUpPanelLayout slidePanel;
    public final TextView tvAnswerLabel;
    public final FrameLayout tvCancel;
    public final TextView tvComment;
    /**
     * OutLineTextView, so the caller must pass that subclass.
     */
    public final OutLineTextView tvScoreUp;
    public final TextView tvSource;
    public final TextView tvSourceMark;

    /**
     * Twenty-four positional parameters, several sharing a type, such as the six
     * LottieAnimationViews; swapping two of the same type compiles and binds the wrong view.
     */
    public DialogSpeedResultBinding(FrameLayout root, View btnCharge, FrameLayout btnNext, View btnSetting, TextView btnSpeaking, ImageView imgYoutube, ImageView ivEq, KonfettiView konfetti, LinearLayout layoutBottom, LinearLayout layoutSource, LinearLayout layoutTopResult, LottieAnimationView lottieAddHeart, LottieAnimationView lottieBreakHeart, LottieAnimationView lottieComboBg, LottieAnimationView lottieIcon, LottieAnimationView lottieKonfetti, LottieAnimationView lottieScoreBg, SlidingUpPanelLayout slidePanel, TextView tvAnswerLabel, FrameLayout tvCancel, TextView tvComment, OutLineTextView tvScoreUp, TextView tvSource, TextView tvSourceMark) {
        this.root = root;
        this.btnCharge = btnCharge;
        this.btnNext = btnNext;
        this.btnSetting = btnSetting;
        this.btnSpeaking = btnSpeaking;
        this.imgYoutube = imgYoutube;
        this.ivEq = ivEq;
        this.konfetti = konfetti;
        this.layoutBottom = layoutBottom;
        this.layoutSource = layoutSource;
        this.layoutTopResult = layoutTopResult;
        this.lottieAddHeart = lottieAddHeart;
        this.lottieBreakHeart = lottieBreakHeart;
        this.lottieComboBg = lottieComboBg;
        this.lottieIcon = lottieIcon;
        this.lottieKonfetti = lottieKonfetti;
        this.lottieScoreBg = lottieScoreBg;
        this.slidePanel = slidePanel;
        this.tvAnswerLabel = tvAnswerLabel;
        this.tvCancel = tvCancel;
        this.tvComment = tvComment;
        this.tvScoreUp = tvScoreUp;
        this.tvSource = tvSource;
        this.tvSourceMark = tvSourceMark;
    }
}
