/*
 * Runs one stage of a timed quiz screen, where each question takes five consecutive entries of a
 * string array resource named in the launching intent, and saved progress, score and hearts live
 * in shared preferences. onCreate binds the views and reads the stage and any saved position. It
 * then checks the hearts through refillHearts, and either slides in a stage banner or goes
 * straight to showQuestionValue for the saved question. refillHearts restores hearts from the
 * elapsed wall-clock time and either drives a HeartRefillTimer through startTimer or switches the
 * timer label off. onAdResult decides whether an interstitial appears before the next question,
 * and reading aloud goes through the inherited speech reader, whose settings onResume reloads.
 */
package com.jaldarix.triviaquiz.view.quiz;

import fullscreen.FullscreenAd;

import adcore.AdRequestInfo;

import app.quiz.speedresult.HeartRefillTimer;
import app.quiz.speedresult.QuizActionHandler;
import app.quiz.speedresult.RewardChargeDialog;
import app.quiz.speedresult.RewardAdLoadCallback;
import app.quiz.speedresult.FadeEndListener;
import app.quiz.speedresult.SpeedQuizClickListener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ranking.RankingRecordSaver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.kq;
import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.custom.CustomFrameLayout;
import com.jaldarix.triviaquiz.custom.OutLineTextView;
import com.jaldarix.triviaquiz.model.Quiz;

import collections.ArrayCollection;
import kotlin.collections.CollectionsKt;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import request.RequestBuilder;

import text.StringBuilders;

import databinding.ActivitySpeedQuizBinding;

import prefs.PrefStoreHolder;

import app.quiz.SoundQuizActivity;
import app.quiz.FullScreenContentListener;

import task.ShowAnswersTask;

import helpers.ViewUtils;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import kotlin.ranges.IntRange;

import strings.StringHelpers;

import app.tts.SpeechReader;

public final class SpeedQuizActivity extends SoundQuizActivity {
    public static final int NO_VALUE = 0;
    /**
     * Built in onCreate once every required view has been found; all other methods assume it is
     * set.
     */
    public ActivitySpeedQuizBinding binding;
    public kq interstitialAd2;
    /**
     * The three lists below are parallel: index i of each belongs to the same answer choice.
     */
    public List<CustomFrameLayout> layoutExam;
    public List<TextView> btnExam;
    public List<LottieAnimationView> lottieCheck;
    public Quiz mQuiz;
    public int currentAnswer;
    public CountDownTimer timer;
    /**
     * String-array resource id from the SPEED_RES extra; showQuestionValue reads questions from
     * it.
     */
    public int speedResId;
    /**
     * Zero-based stage number; the screen shows it plus one.
     */
    public int stageIndex;
    /**
     * Index of the current question's first entry in the string array, moved in steps of 5, so
     * quizIndex / 5 is the question number.
     */
    public int quizIndex;
    public int score;
    /**
     * Cached copy of pref_heart_cnt, refreshed by updateHeartCount.
     */
    public int heartCount;
    /**
     * The combo holds while it is true; a miss in the current stage clears it.
     */
    public boolean unusedFlag = true;
    /**
     * Set when a rewarded-ad load fails with code 3 (no fill); a successful load clears it.
     */
    public boolean unusedFlagTwo;
    /**
     * Reloads of the rewarded ad; a successful load, or the ad being dismissed or failing to show,
     * sets it back to 0.
     */
    public int unusedCount;
    /**
     * True when this stage is the one stored in pref_stage_idx; only then is progress saved and
     * are hearts checked.
     */
    public boolean isCurrentStage;
    public boolean isAnswered;
    public boolean isFinished;
    public final int limit = 50;
    /**
     * Question number before which an interstitial is shown; -1 matches no quizIndex / 5 while
     * quizIndex is not negative.
     */
    public int fullBannerIndex = -1;
    /**
     * Reading settings, loaded in onCreate and reloaded on every resume.
     */
    public boolean autoReadQuestion = true;
    public boolean autoReadAnswer = true;
    public boolean autoReadComment = true;

    /**
     * With accept, shows the interstitial only when the question number matches fullBannerIndex,
     * then moves on to the next question. Without accept, it closes the activity instead.
     */
    public static final void onAdResult(SpeedQuizActivity activity, boolean accept) {
        if (accept) {
            // For example, with fullBannerIndex 6 this holds for any quizIndex from 30 to 34.
            if (activity.fullBannerIndex == activity.quizIndex / 5) {
                FullscreenAd interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    dl.z("The interstitial ad wasn't ready yet.");
                }
            }
            // Runs whether or not an ad was shown, so the quiz never waits on the ad.
            activity.showQuestionValue();
        } else {
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(8192);
        // Inflated without a parent, so the root is attached later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_speed_quiz, null, false);
        int id;
        // Each required view is looked up in turn; the first one missing leaves the block with id
        // still holding that view's id, and the code after the block throws a NullPointerException
        // naming it.
        missingId:
        {
            id = R.id.btn_exam1;
            TextView btnExam1 = (TextView) ViewUtils.findChildViewById(view, id);
            if (btnExam1 == null) {
                break missingId;
            }
            id = R.id.btn_exam2;
            TextView btnExam2 = (TextView) ViewUtils.findChildViewById(view, id);
            if (btnExam2 == null) {
                break missingId;
            }
            id = R.id.btn_exam3;
            TextView btnExam3 = (TextView) ViewUtils.findChildViewById(view, id);
            if (btnExam3 == null) {
                break missingId;
            }
            id = R.id.btn_setting;
            Button btnSetting = (Button) ViewUtils.findChildViewById(view, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.iv_content;
            ImageView ivContent = (ImageView) ViewUtils.findChildViewById(view, id);
            if (ivContent == null) {
                break missingId;
            }
            id = R.id.iv_heart;
            ImageView ivHeart = (ImageView) ViewUtils.findChildViewById(view, id);
            if (ivHeart == null) {
                break missingId;
            }
            id = R.id.layout_exam1;
            CustomFrameLayout layoutExam1 = (CustomFrameLayout) ViewUtils.findChildViewById(view, id);
            if (layoutExam1 == null) {
                break missingId;
            }
            id = R.id.layout_exam2;
            CustomFrameLayout layoutExam2 = (CustomFrameLayout) ViewUtils.findChildViewById(view, id);
            if (layoutExam2 == null) {
                break missingId;
            }
            id = R.id.layout_exam3;
            CustomFrameLayout layoutExam3 = (CustomFrameLayout) ViewUtils.findChildViewById(view, id);
            if (layoutExam3 == null) {
                break missingId;
            }
            id = R.id.layout_heart;
            LinearLayout layoutHeart = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (layoutHeart == null) {
                break missingId;
            }
            id = R.id.layout_pb;
            // Only checked for presence: layout_pb, layout_score, shimmer_pb and tv_title must
            // exist but are not passed into the binding.
            if ((LinearLayout) ViewUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_question;
            LinearLayout layoutQuestion = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (layoutQuestion == null) {
                break missingId;
            }
            id = R.id.layout_score;
            if ((LinearLayout) ViewUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.layout_title_bar;
            FrameLayout layoutTitleBar = (FrameLayout) ViewUtils.findChildViewById(view, id);
            if (layoutTitleBar == null) {
                break missingId;
            }
            id = R.id.lottie_add_heart;
            LottieAnimationView lottieAddHeart = (LottieAnimationView) ViewUtils.findChildViewById(view, id);
            if (lottieAddHeart == null) {
                break missingId;
            }
            id = R.id.lottie_check1;
            LottieAnimationView lottieCheck1 = (LottieAnimationView) ViewUtils.findChildViewById(view, id);
            if (lottieCheck1 == null) {
                break missingId;
            }
            id = R.id.lottie_check2;
            LottieAnimationView lottieCheck2 = (LottieAnimationView) ViewUtils.findChildViewById(view, id);
            if (lottieCheck2 == null) {
                break missingId;
            }
            id = R.id.lottie_check3;
            LottieAnimationView lottieCheck3 = (LottieAnimationView) ViewUtils.findChildViewById(view, id);
            if (lottieCheck3 == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewUtils.findChildViewById(view, id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.shimmer_pb;
            if ((ShimmerLayout) ViewUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_heart_cnt;
            TextView tvHeartCnt = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvHeartCnt == null) {
                break missingId;
            }
            id = R.id.tv_progress;
            TextView tvProgress = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.tv_question;
            TextView tvQuestion = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.tv_quote;
            TextView tvQuote = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvQuote == null) {
                break missingId;
            }
            id = R.id.tv_score;
            TextView tvScore = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tv_stage;
            TextView tvStage = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvStage == null) {
                break missingId;
            }
            id = R.id.tv_start_stage;
            OutLineTextView tvStartStage = (OutLineTextView) ViewUtils.findChildViewById(view, id);
            if (tvStartStage == null) {
                break missingId;
            }
            id = R.id.tv_timer;
            TextView tvTimer = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvTimer == null) {
                break missingId;
            }
            id = R.id.tv_title;
            if ((OutLineTextView) ViewUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view_heart;
            FrameLayout viewHeart = (FrameLayout) ViewUtils.findChildViewById(view, id);
            if (viewHeart == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new ActivitySpeedQuizBinding(root, btnExam1, btnExam2, btnExam3,
                    btnSetting, ivContent, ivHeart, layoutExam1, layoutExam2,
                    layoutExam3, layoutHeart, layoutQuestion, layoutTitleBar,
                    lottieAddHeart, lottieCheck1, lottieCheck2, lottieCheck3, progressbar, scrollView,
                    tvHeartCnt, tvProgress, tvQuestion, tvQuote, tvScore,
                    tvStage, tvStartStage, tvTimer, viewHeart);
            setContentView(root);
            // Both extras default to 0 when absent, which means the first stage.
            this.speedResId = getIntent().getIntExtra("SPEED_RES", 0);
            this.stageIndex = getIntent().getIntExtra("STAGE_IDX", 0);
            this.autoReadQuestion = PrefStoreHolder.getInstance().preferences
                    .getBoolean("pref_auto_read_question", true);
            this.autoReadAnswer = PrefStoreHolder.getInstance().preferences
                    .getBoolean("pref_auto_read_answer", true);
            this.autoReadComment = PrefStoreHolder.getInstance().preferences
                    .getBoolean("pref_auto_read_comment", true);
            // Requested early so an ad can be ready by the time showStartDialog needs it.
            loadInterstitialAd();
            // A stage is current only when it equals the saved stage index; replaying an earlier
            // stage leaves it false.
            this.isCurrentStage = this.stageIndex == PrefStoreHolder.getInstance().getInt("pref_stage_idx", 0);
            this.score = PrefStoreHolder.getInstance().getInt("pref_score_" + this.stageIndex, 0);
            // Only the current stage resumes mid-way; any other stage starts at quizIndex 0.
            if (this.isCurrentStage) {
                this.quizIndex = PrefStoreHolder.getInstance().getInt("pref_quiz_idx", 0);
            } else if (getIntent().getBooleanExtra("IS_STAGE_OVER", false)) {
                loadAd();
                // Kotlin's IntRange includes both ends, so the interstitial is placed before a
                // question numbered from 3 to 9.
                IntRange range = new IntRange(3, 9);
                Random defaultRandom = Random.Default;
                int bannerIndex;
                try {
                    bannerIndex = RandomKt.nextInt(defaultRandom, range);
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    throw new NoSuchElementException(message);
                }
                this.fullBannerIndex = bannerIndex;
                Object[] objArr = {"fullBannerIndex = " + this.fullBannerIndex};
                Arrays.copyOf(objArr, 1);
                synchronized (dl.P) {
                }
            }
            // Order matters: index 0 to 2 in each list must refer to the same choice for the click
            // and check views to line up.
            CustomFrameLayout[] customFrameLayoutArr = new CustomFrameLayout[3];
            customFrameLayoutArr[0] = this.binding.layoutExam1;
            customFrameLayoutArr[1] = this.binding.layoutExam2;
            customFrameLayoutArr[2] = this.binding.layoutExam3;
            this.layoutExam = ViewUtils.listOf(customFrameLayoutArr);
            TextView[] textViewArr = new TextView[3];
            textViewArr[0] = this.binding.btnExam1;
            textViewArr[1] = this.binding.btnExam2;
            textViewArr[2] = this.binding.btnExam3;
            this.btnExam = ViewUtils.listOf(textViewArr);
            LottieAnimationView[] lottieAnimationViewArr = new LottieAnimationView[3];
            lottieAnimationViewArr[0] = this.binding.lottieCheck1;
            lottieAnimationViewArr[1] = this.binding.lottieCheck2;
            lottieAnimationViewArr[2] = this.binding.lottieCheck3;
            this.lottieCheck = ViewUtils.listOf(lottieAnimationViewArr);
            this.binding.tvStage.setText(String.valueOf(this.stageIndex + 1));
            this.binding.tvScore.setText(String.valueOf(this.score));
            // All three choice frames share listener mode 0; the heart area and the settings
            // button use modes 1 and 2.
            for (CustomFrameLayout customFrameLayout : this.layoutExam) {
                customFrameLayout.setOnClickListener(new SpeedQuizClickListener(this, 0));
            }
            this.binding.layoutHeart.setOnClickListener(new SpeedQuizClickListener(this, 1));
            this.binding.btnSetting.setOnClickListener(new SpeedQuizClickListener(this, 2));
            // Must run before the check below, because it fills heartCount through
            // updateHeartCount; without it heartCount would still be 0 and the dialog would open
            // every time.
            refillHearts();
            if (this.isCurrentStage && this.heartCount < 1) {
                showStartDialog();
            }
            // quizIndex 0 means a fresh stage, so the stage banner plays first instead of a
            // question.
            if (this.quizIndex == 0) {
                hideAnswers();
                // Uses a fixed total of 20, whereas showQuestionValue derives the total from the
                // array length.
                updateProgress(1, 20);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_move_to_right);
                this.binding.tvStartStage.startAnimation(animation);
                this.binding.tvStartStage.setText("Stage" + (this.stageIndex + 1));
                this.binding.tvStartStage.setVisibility(0);
                animation.setAnimationListener(new FadeEndListener(this, 1));
                // Only on the first stage while it is current: starts the RankingRecordSaver task
                // on its own thread and shows a hint about the reading speed setting.
                if (this.isCurrentStage && this.stageIndex == 0) {
                    new Thread(RankingRecordSaver.INSTANCE).start();
                    Toast.makeText(this, "'설정'에서 읽기 속도 조정할 수 있어요", 1).show();
                }
            } else {
                showQuestionValue();
            }
            return;
        }
        // getResourceName turns the failing id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the refill countdown, so no tick reaches this activity after it is destroyed.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded here so that settings changed while the activity was paused take effect on
        // return; the reading speed defaults to level 5.
        this.autoReadQuestion = PrefStoreHolder.getInstance().preferences
                .getBoolean("pref_auto_read_question", true);
        this.autoReadAnswer = PrefStoreHolder.getInstance().preferences
                .getBoolean("pref_auto_read_answer", true);
        this.autoReadComment = PrefStoreHolder.getInstance().preferences
                .getBoolean("pref_auto_read_comment", true);
        getTts().setSpeedLevel(PrefStoreHolder.getInstance().getInt("pref_read_speed", 5));
    }

    public final void updateProgress(int currentNum, int total) {
        this.binding.tvProgress.setText(currentNum + "/" + total);
        // The bar is set to the question number, so its maximum must match the total for the bar
        // to fill.
        this.binding.progressbar.setProgress(currentNum);
    }

    public final void startTimer(int remainingSeconds) {
        // Shows the starting value at once, since the timer's first tick comes later.
        updateTimerText(remainingSeconds);
        CountDownTimer countDownTimer = this.timer;
        // Cancels any running countdown so only one timer ever drives the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Converts to milliseconds, so 250 seconds becomes a 250000 ms countdown.
        this.timer = new HeartRefillTimer(this, remainingSeconds * 1000).start();
    }

    public final void updateTimerText(int remainingSeconds) {
        // Only the seconds are padded, so 125 gives 2 and 5 and shows "+2:05", while 605 shows
        // "+10:05".
        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds % 60;
        String timeString = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        this.binding.tvTimer.setText("+" + minutes + ":" + timeString);
    }

    public final void updateHeartCount() {
        // A missing preference counts as 5, a full set of hearts.
        int cnt = this.heartCount = PrefStoreHolder.getInstance().getInt("pref_heart_cnt", 5);
        this.binding.tvHeartCnt.setText(String.valueOf(cnt));
    }

    public final void hideAnswers() {
        // Visibility 4 hides the views while keeping their space, so the layout does not jump when
        // they reappear.
        this.binding.layoutQuestion.setVisibility(4);
        for (CustomFrameLayout customFrameLayout : this.layoutExam) {
            customFrameLayout.setVisibility(4);
        }
    }

    // One heart comes back every 300 seconds, up to 5; returns the seconds left to the next one via the timer.
    public final void refillHearts() {
        // The saved time is in seconds since the epoch; 0 means no refill period has started yet.
        int savedHearts = PrefStoreHolder.getInstance().getInt("pref_heart_cnt", 5);
        long now_time = System.currentTimeMillis() / 1000;
        long prev_time = PrefStoreHolder.getInstance().preferences.getLong("pref_saved_time", 0L);
        long diff_time = now_time - prev_time;
        int remaining_time = 0;
        if (savedHearts < 5) {
            // First time below 5 hearts: the period starts now, so a full 300 seconds remain.
            if (prev_time == 0) {
                PrefStoreHolder.getInstance().saveTime(now_time);
                remaining_time = 300;
            } else if (diff_time - (300 * (5 - savedHearts)) >= 0) {
                if (savedHearts < 5) {
                    PrefStoreHolder.getInstance().putInt("pref_heart_cnt", 5);
                }
                PrefStoreHolder.getInstance().saveTime(now_time);
            } else {
                // Adds one heart per whole 300 seconds elapsed; for example, 2 hearts and 650
                // seconds give 2 + 2 = 4.
                int refilled = (int) ((diff_time / 300) + ((long) savedHearts));
                int refillHearts;
                if (refilled > 5) {
                    refillHearts = 5;
                } else {
                    refillHearts = refilled;
                }
                PrefStoreHolder.getInstance().putInt("pref_heart_cnt", refillHearts);
                if (refillHearts != 5) {
                    // The countdown runs from the saved time in 300-second periods. For example,
                    // 650 seconds since then give 650 % 300 = 50, so 250 seconds are left and the
                    // saved time moves to now - 50 when a heart was added.
                    remaining_time = (int) (300 - (diff_time % 300));
                    // The saved time moves only when a heart was added, so a partial period is not
                    // restarted.
                    if (refilled > savedHearts) {
                        PrefStoreHolder.getInstance().saveTime(now_time - diff_time % 300);
                    }
                } else {
                    PrefStoreHolder.getInstance().saveTime(now_time);
                }
            }
        }
        // A zero remaining time, which includes the case of 5 saved hearts, stops the countdown
        // and shows the charge label instead.
        if (remaining_time > 0) {
            startTimer(remaining_time);
        } else {
            showChargingHearts();
        }
        // Runs last, after every branch has written pref_heart_cnt, so the count on screen matches
        // what was stored.
        updateHeartCount();
    }

    public final void saveProgress() {
        // Moves ahead by one question (five entries); for a replayed stage the new position lives
        // only in memory.
        this.quizIndex += 5;
        if (this.isCurrentStage) {
            PrefStoreHolder.getInstance().putInt("pref_quiz_idx", this.quizIndex);
            PrefStoreHolder.getInstance().putInt("pref_score_" + this.stageIndex, this.score);
        }
    }

    public final void showQuestionValue() {
        try {
            // The array holds five entries per question, so a 100-entry array gives 20 questions.
            String[] strArr = getResources().getStringArray(this.speedResId);
            // Too few entries left for another question ends the stage by closing the activity.
            if (strArr.length < this.quizIndex + 4) {
                finish();
                return;
            }
            // Resets the choices from the previous question: none selected, all clickable, and
            // every check animation stopped and removed from layout.
            for (CustomFrameLayout view : this.layoutExam) {
                view.setSelected(false);
                view.setEnabled(true);
            }
            for (LottieAnimationView lottieAnimationView : this.lottieCheck) {
                lottieAnimationView.c();
                lottieAnimationView.setVisibility(8);
            }
            // Each quiz takes five consecutive entries of the string array.
            this.mQuiz = new Quiz(
                    strArr[this.quizIndex],
                    strArr[this.quizIndex + 1],
                    strArr[this.quizIndex + 2],
                    strArr[this.quizIndex + 3],
                    strArr[this.quizIndex + 4],
                    this.stageIndex,
                    this.quizIndex / 5);
            // For example, quizIndex 10 in a 100-entry array shows "3/20".
            updateProgress(this.quizIndex / 5 + 1, strArr.length / 5);
            Quiz quiz = this.mQuiz;
            hideAnswers();
            // A question with one blank line splits into two parts, and the second part goes to
            // the quote view; any other number of parts shows the whole text as the question.
            List mQuestions = StringHelpers.split(quiz.question, new String[]{"\n\n"});
            if (mQuestions.size() == 2) {
                this.binding.tvQuote.setVisibility(0);
                this.binding.tvQuestion.setText((CharSequence) mQuestions.get(0));
                this.binding.tvQuote.setText((CharSequence) mQuestions.get(1));
            } else {
                this.binding.tvQuote.setVisibility(8);
                this.binding.tvQuestion.setText(quiz.question);
            }
            // A non-empty image name is opened from the app's assets; an IOException from opening
            // it falls through to the catch below.
            if (!TextUtils.isEmpty(quiz.imageName)) {
                ImageView ivContent = this.binding.ivContent;
                String resName = quiz.imageName;
                InputStream stream = getResources().getAssets().open(resName);
                ivContent.setImageDrawable(Drawable.createFromStream(stream, null));
                stream.close();
                this.binding.ivContent.setVisibility(0);
            } else {
                this.binding.ivContent.setVisibility(8);
            }
            this.binding.layoutQuestion.setVisibility(0);
            Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_image_fade_in);
            this.binding.layoutQuestion.startAnimation(fadeInAnimation);
            List btnExam2 = this.btnExam;
            ArrayList mAnswers = new ArrayList<>();
            // Wrong answers come first and right answers after, before any shuffling.
            mAnswers.addAll(quiz.wrongAnswers);
            for (String str : quiz.rightAnswers) {
                mAnswers.add(str);
            }
            List shuffledAnswers;
            // More than two choices, or a first choice of two or more characters, get shuffled.
            // Two single-character choices are always shown in the fixed order "1", "0", which
            // replaces the stored text with those two strings.
            if (mAnswers.size() > 2 || ((String) mAnswers.get(0)).length() >= 2) {
                shuffledAnswers = CollectionsKt.toMutableList(mAnswers);
                Collections.shuffle(shuffledAnswers);
            } else {
                shuffledAnswers = new ArrayList<>(new ArrayCollection(new String[]{"1", "0"}));
            }
            // Runs 300 ms after the question fade starts, so the choices appear after the
            // question.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowAnswersTask(btnExam2, shuffledAnswers, this), 300L);
            // Reads aloud unless this is the current stage with no hearts left, and only when
            // auto-read of questions is on.
            if ((!this.isCurrentStage || this.heartCount > 0) && this.autoReadQuestion) {
                String str2;
                if (this.autoReadAnswer) {
                    // Numbers the choices in their shown order; for example, choices A and B give
                    // "\n1\nA\n2\nB\n".
                    int size = shuffledAnswers.size();
                    str2 = "\n";
                    int next;
                    for (int index = 0; index < size; index = next) {
                        StringBuilder builder = StringBuilders.create(str2);
                        next = index + 1;
                        str2 = builder.append(next).append('\n').append((String) shuffledAnswers.get(index))
                                .append('\n').toString();
                    }
                } else {
                    str2 = "";
                }
                // Newlines in the question become spaces before the numbered choices are appended,
                // and the whole text is spoken with the Korean locale.
                String audio = StringHelpers.replace(this.mQuiz.question, "\n", " ");
                SpeechReader tts = getTts();
                String str3 = audio + str2;
                tts.speak(null, null, str3, Locale.KOREA);
            }
            // Scrolls back to the top so a long earlier question does not leave the new one
            // scrolled down.
            this.binding.scrollView.setScrollY(0);
            this.binding.lottieCheck1.e();
        } catch (IOException e) {
            // Rethrown without a checked declaration, so callers such as onCreate and onAdResult
            // need no try block.
            throw sneakyThrow(e);
        }
    }

    public final void loadInterstitialAd() {
        // Passes the ad unit, a request built from RequestBuilder(11) and a RewardAdLoadCallback
        // for this activity.
        RequestBuilder requestBuilder = new RequestBuilder(11);
        kq.a(this, "ca-app-pub-0000000000000000/0000000000", new AdRequestInfo(requestBuilder),
                new RewardAdLoadCallback(this));
        // The content listener is attached only when interstitialAd2 already holds an object at
        // this point; when it is still null, this step is skipped.
        kq kqVar = this.interstitialAd2;
        if (kqVar != null) {
            kqVar.c.t = new FullScreenContentListener(this, 1);
        }
    }

    /**
     * The stage banner has slid through: the first question shows.
     */
    public final void onFadeFinished() {
        showQuestionValue();
    }

    /**
     * The heart counter was tapped: the charge dialog opens.
     */
    public final void onActionClick() {
        showStartDialog();
    }

    public final void showStartDialog() {
        // Requests the rewarded ad again if none is held yet, so the dialog has one to offer.
        if (this.interstitialAd2 == null) {
            loadInterstitialAd();
        }
        // QuizActionHandler mode 0 receives the dialog's result for this activity.
        new RewardChargeDialog(this, new QuizActionHandler(this, 0)).show();
    }

    public final void showChargingHearts() {
        // Cancels any countdown so no later tick overwrites the fixed label set below.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.binding.tvTimer.setText("하트충전");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception is thrown unchanged.
        // The method never returns, which lets callers write "throw sneakyThrow(e)" to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
