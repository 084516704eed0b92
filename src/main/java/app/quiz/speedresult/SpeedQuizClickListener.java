package app.quiz.speedresult;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ranking.RankingRecordSaver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.dl;
import com.jaldarix.triviaquiz.App;
import com.jaldarix.triviaquiz.model.Quiz;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;
import com.jaldarix.triviaquiz.view.setting.SettingActivity;

import databinding.ActivitySpeedQuizBinding;

import text.StringFormatter;
import appcore.PrefStore;
import prefs.PrefStoreHolder;
import task.DelayedTask;
import kotlin.jvm.internal.Intrinsics;
import ktutil.KotlinUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Click handler for the speed-quiz screen. Kind 0 is an answer button, kind 1 forwards to
 * onActionClick, and any other kind opens SettingActivity.
 */
public final class SpeedQuizClickListener implements View.OnClickListener {
    public final int kind;
    public final SpeedQuizActivity activity;

    public SpeedQuizClickListener(SpeedQuizActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        SpeedQuizActivity act = activity;
        switch (i) {
            case 0: {
                KotlinUtils.checkParameter(act, "this$0");
                // The selection toggle marks the tapped button. The loop below finds the button
                // whose text equals the answer and reads its selected state: selected means the
                // tap was correct, otherwise it was wrong.
                view.setSelected(!view.isSelected());
                // Any speech in progress is stopped on every answer tap.
                act.getTts().stopSpeaking();
                ActivitySpeedQuizBinding binding = act.binding;
                if (binding == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                else {
                    // 4 is INVISIBLE, so the hint keeps its layout space.
                    binding.layoutHint.setVisibility(4);
                    List btnExam = act.btnExam;
                    if (btnExam == null) {
                        KotlinUtils.throwUninitialized("btnExam");
                        throw null;
                    }
                    else {
                        int size = btnExam.size();

                        int value;
                        for (int index = 0; index < size; ++index) {
                            Quiz quiz = act.mQuiz;
                            if (quiz == null) {
                                KotlinUtils.throwUninitialized("mQuiz");
                                throw null;
                            }

                            // The answer is always the first item of the quiz list and is compared
                            // to the button text as an exact string.
                            Object answer = quiz.rightAnswers.get(0);
                            List buttons = act.btnExam;
                            if (buttons != null) {
                                if (Intrinsics.areEqual(answer, ((TextView)buttons.get(index)).getText().toString())) {
                                    buttons = act.btnExam;
                                    if (buttons == null) {
                                        KotlinUtils.throwUninitialized("btnExam");
                                        throw null;
                                    }

                                    if (!((TextView)buttons.get(index)).isSelected()) {
                                        List lottieCheckAll = act.lottieCheck;
                                        if (lottieCheckAll != null) {
                                            LottieAnimationView lottieCheck = (LottieAnimationView)lottieCheckAll.get(index);
                                            lottieCheck.setVisibility(0);
                                            lottieCheck.e();
                                            Looper mainLooper = Looper.getMainLooper();
                                            (new Handler(mainLooper)).postDelayed(new DelayedTask(act, index, 3), 300L);
                                            // A miss in the current stage clears the flag that the
                                            // correct branch reads as the combo condition.
                                            if (act.isCurrentStage) {
                                                act.unusedFlag = false;
                                            }

                                            // Left and right volume 0.8, priority 0, loop 0 (play
                                            // once), rate 1.0.
                                            act.soundPool.play(act.wrongSoundId, 0.8F, 0.8F, 0, 0, 1.0F);
                                            if (act.isCurrentStage) {
                                                PrefStore prefStore = App.prefStore;
                                                // Only the stored preference gets heartCount - 1;
                                                // the check below reads the activity field, not the
                                                // stored value.
                                                PrefStoreHolder.getInstance().putInt("pref_heart_cnt", value = act.heartCount - 1);
                                                value = act.heartCount;
                                                if (value == 5) {
                                                    // The heart time is stored in seconds since the
                                                    // epoch, then the timer starts with 300.
                                                    PrefStoreHolder.getInstance().saveTime(System.currentTimeMillis() / 1000L);
                                                    act.startTimer(300);
                                                }

                                                act.updateHeartCount();
                                            }

                                            Quiz currentQuiz = act.mQuiz;
                                            if (currentQuiz != null) {
                                                boolean flag = act.unusedFlag;
                                                boolean currentStage = act.isCurrentStage;
                                                boolean autoRead = act.autoReadComment;
                                                QuizActionHandler h = new QuizActionHandler(act, 2);
                                                // false marks a wrong result, paired with
                                                // QuizActionHandler kind 2; the correct branch uses
                                                // true and kind 1. Progress is saved after the
                                                // dialog is shown.
                                                SpeedResultDialog dialog = new SpeedResultDialog(act, false, currentQuiz, flag, currentStage, autoRead, h);
                                                dialog.show();
                                                act.saveProgress();
                                            }
                                            else {
                                                KotlinUtils.throwUninitialized("mQuiz");
                                                throw null;
                                            }
                                        }
                                        else {
                                            KotlinUtils.throwUninitialized("lottieCheck");
                                            throw null;
                                        }
                                    }
                                    else {
                                        List lottieCheckAll = act.lottieCheck;
                                        if (lottieCheckAll != null) {
                                            LottieAnimationView lottieCheck = (LottieAnimationView)lottieCheckAll.get(index);
                                            lottieCheck.setVisibility(0);
                                            lottieCheck.e();
                                            act.soundPool.play(act.correctSoundId, 0.8F, 0.8F, 0, 0, 1.0F);
                                            boolean combo = act.unusedFlag;
                                            if (combo) {
                                                act.soundPool.play(act.comboSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                                            }

                                            if (act.isCurrentStage) {
                                                int current = act.score;
                                                int added = act.limit;
                                                // The score grows by limit; for example, score 30
                                                // with limit 10 becomes 40.
                                                value = current + added;
                                                act.score = value;
                                                ActivitySpeedQuizBinding scoreBinding = act.binding;
                                                if (scoreBinding != null) {
                                                    scoreBinding.tvScore.setText((CharSequence)String.valueOf(value));
                                                    // debug trace of the updated right-answer bitmask
                                                    Object[] decimalArgs = new Object[1];
                                                    Object[] binaryArgs = new Object[1];
                                                    value = act.stageIndex;
                                                    Object[] indexArgs = new Object[1];
                                                    // Each stage keeps its right answers as an int
                                                    // bitmask under pref_right_array_ plus stageIndex.
                                                    // Bit quizIndex / 5 is set. For example, a stored
                                                    // 5 (101b) with quizIndex 7 gives bit 1, and 5 | 2 =
                                                    // 7 (111b).
                                                    int quizIdx = act.quizIndex / 5;
                                                    String key = StringFormatter.concat("pref_right_array_", value);
                                                    PrefStore prefStore = App.prefStore;
                                                    int arr = PrefStoreHolder.getInstance().getInt(key, 0) | (1 << quizIdx);
                                                    indexArgs[0] = StringFormatter.concat("quizIdx = ", quizIdx);
                                                    dl logLock = dl.P;
                                                    Arrays.copyOf(indexArgs, 1);
                                                    synchronized(logLock) {
                                                    }

                                                    binaryArgs[0] = "array(2) = " + Integer.toBinaryString(arr);
                                                    Arrays.copyOf(binaryArgs, 1);
                                                    synchronized(logLock) {
                                                    }

                                                    decimalArgs[0] = StringFormatter.concat("array(10) = ", arr);
                                                    Arrays.copyOf(decimalArgs, 1);
                                                    synchronized(logLock) {
                                                    }

                                                    PrefStoreHolder.getInstance().putInt(key, arr);
                                                }
                                                else {
                                                    KotlinUtils.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            }

                                            Quiz currentQuiz = act.mQuiz;
                                            if (currentQuiz != null) {
                                                boolean flag = act.unusedFlag;
                                                boolean currentStage = act.isCurrentStage;
                                                boolean autoRead = act.autoReadComment;
                                                QuizActionHandler h = new QuizActionHandler(act, 1);
                                                SpeedResultDialog dialog = new SpeedResultDialog(act, true, currentQuiz, flag, currentStage, autoRead, h);
                                                dialog.show();
                                                act.saveProgress();
                                            }
                                            else {
                                                KotlinUtils.throwUninitialized("mQuiz");
                                                throw null;
                                            }
                                        }
                                        else {
                                            KotlinUtils.throwUninitialized("lottieCheck");
                                            throw null;
                                        }
                                    }

                                    // Runs after either result, only in the current stage while
                                    // quizIndex is 100 through 104.
                                    if (act.isCurrentStage && act.quizIndex / 5 == 20) {
                                        new Thread(RankingRecordSaver.INSTANCE).start();
                                    }
                                    // Only the first button matching the answer is handled. If
                                    // none matches, the tap changes only the selection, the speech
                                    // and the hint.
                                    break;
                                }
                            }
                            else {
                                KotlinUtils.throwUninitialized("btnExam");
                                throw null;
                            }
                        }

                        return;
                    }
                }
            }
            case 1: {
                KotlinUtils.checkParameter(act, "this$0");
                act.onActionClick();
                return;
            }
            default: {
                KotlinUtils.checkParameter(act, "this$0");
                KotlinUtils.startActivity(act, new Intent(act, SettingActivity.class));
                return;
            }
        }
    }
}
