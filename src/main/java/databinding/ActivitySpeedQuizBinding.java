/*
 * Bundles the speed quiz screen's views. Every field except layoutHint arrives through the
 * constructor already found. Three parallel sets, btnExam1..3, layoutExam1..3 and lottieCheck1..3,
 * line up by their number suffix.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.custom.CustomFrameLayout;
import com.jaldarix.triviaquiz.custom.OutLineTextView;

/**
 * Views of activity_speed_quiz; the answer hint is looked up here.
 */
public final class ActivitySpeedQuizBinding {
    /**
     * Fields are final: after a re-inflation a new binding is needed, because these keep pointing
     * at the old views.
     */
    public final ConstraintLayout root;
    public final TextView btnExam1;
    public final TextView btnExam2;
    public final TextView btnExam3;
    /**
     * btnSetting is a Button, unlike the TextView answer buttons above, so it has its own
     * parameter type.
     */
    public final Button btnSetting;
    public final ImageView ivContent;
    public final ImageView ivHeart;
    public final CustomFrameLayout layoutExam1;
    public final CustomFrameLayout layoutExam2;
    public final CustomFrameLayout layoutExam3;
    public final LinearLayout layoutHeart;
    public final LinearLayout layoutQuestion;
    public final FrameLayout layoutTitleBar;
    public final LottieAnimationView lottieAddHeart;
    public final LottieAnimationView lottieCheck1;
    public final LottieAnimationView lottieCheck2;
    public final LottieAnimationView lottieCheck3;
    public final ProgressBar progressbar;
    public final ScrollView scrollView;
    public final TextView tvHeartCnt;
    public final TextView tvProgress;
    public final TextView tvQuestion;
    public final TextView tvQuote;
    public final TextView tvScore;
    public final TextView tvStage;
    /**
     * OutLineTextView rather than TextView, so a caller must pass that subclass here.
     */
    public final OutLineTextView tvStartStage;
    public final TextView tvTimer;
    public final FrameLayout viewHeart;
    public final View layoutHint;

    /**
     * Twenty-eight positional parameters, ten of them TextViews; two of the same type swapped in a
     * call compile and bind the wrong views.
     */
    public ActivitySpeedQuizBinding(ConstraintLayout root, TextView btnExam1, TextView btnExam2, TextView btnExam3, Button btnSetting, ImageView ivContent, ImageView ivHeart, CustomFrameLayout layoutExam1, CustomFrameLayout layoutExam2, CustomFrameLayout layoutExam3, LinearLayout layoutHeart, LinearLayout layoutQuestion, FrameLayout layoutTitleBar, LottieAnimationView lottieAddHeart, LottieAnimationView lottieCheck1, LottieAnimationView lottieCheck2, LottieAnimationView lottieCheck3, ProgressBar progressbar, ScrollView scrollView, TextView tvHeartCnt, TextView tvProgress, TextView tvQuestion, TextView tvQuote, TextView tvScore, TextView tvStage, OutLineTextView tvStartStage, TextView tvTimer, FrameLayout viewHeart) {
        this.root = root;
        this.btnExam1 = btnExam1;
        this.btnExam2 = btnExam2;
        this.btnExam3 = btnExam3;
        this.btnSetting = btnSetting;
        this.ivContent = ivContent;
        this.ivHeart = ivHeart;
        this.layoutExam1 = layoutExam1;
        this.layoutExam2 = layoutExam2;
        this.layoutExam3 = layoutExam3;
        this.layoutHeart = layoutHeart;
        this.layoutQuestion = layoutQuestion;
        this.layoutTitleBar = layoutTitleBar;
        this.lottieAddHeart = lottieAddHeart;
        this.lottieCheck1 = lottieCheck1;
        this.lottieCheck2 = lottieCheck2;
        this.lottieCheck3 = lottieCheck3;
        this.progressbar = progressbar;
        this.scrollView = scrollView;
        this.tvHeartCnt = tvHeartCnt;
        this.tvProgress = tvProgress;
        this.tvQuestion = tvQuestion;
        this.tvQuote = tvQuote;
        this.tvScore = tvScore;
        this.tvStage = tvStage;
        this.tvStartStage = tvStartStage;
        this.tvTimer = tvTimer;
        this.viewHeart = viewHeart;
        // Searched last, by id rather than passed in; findViewById walks root's whole subtree and
        // returns null when no view has layout_hint, leaving this field null.
        this.layoutHint = root.findViewById(R.id.layout_hint);
    }
}
