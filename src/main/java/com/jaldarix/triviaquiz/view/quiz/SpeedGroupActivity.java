/*
 * Shows a grid of twenty speed-quiz stage buttons and moves the player through them using progress
 * kept in a shared preference store. onCreate inflates the layout, checks that each required view
 * is present, builds the binding, and pairs each button with a string-array resource by position.
 * Each onResume calls refreshStageButtons. That method reads the stage and question indexes and
 * either advances a finished stage with an unlock overlay and fade, or styles the buttons as
 * cleared, current or locked. loadStage starts stages 0 and 1 at once; later stages first need
 * cached downloaded data, which is fetched on a worker thread when it is absent.
 */
package com.jaldarix.triviaquiz.view.quiz;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.custom.CustomButton;
import com.jaldarix.triviaquiz.custom.OutLineTextView;

import app.quiz.BaseFadeActivity;
import app.quiz.speedresult.FadeEndListener;
import app.quiz.speedresult.GroupItemClickListener;
import app.quiz.speedresult.GroupNoOpClickListener;
import app.quiz.speedresult.StageFetchTask;

import common.MessageRunnable;
import databinding.SpeedGroupBinding;
import prefs.PrefStoreHolder;
import helpers.ViewUtils;
import ktutil.KotlinUtils;

import util.Helpers;

import java.util.List;

import org.json.JSONObject;

/**
 * Activity holding the stage grid; every piece of progress it shows is read back from
 * PrefStoreHolder on each refresh, so its own fields only mirror that store between calls.
 */
public final class SpeedGroupActivity extends BaseFadeActivity {
    public static final int START_INDEX = 0;

    /**
     * The twenty stage buttons in numeric order, 0 to 19; its size is the stage count that every
     * bounds check in this class uses.
     */
    public List btnList;
    /**
     * Set once in onCreate; each later access checks it for null and throws through KotlinUtils if
     * it was never assigned.
     */
    public SpeedGroupBinding binding;
    /**
     * True when the stored stage index has run past the last button, meaning every stage is
     * cleared; it is also passed on when a quiz is started.
     */
    public boolean allStagesDone;
    /**
     * Keeps the closing toast to one showing for the life of this activity instance, even though
     * refreshStageButtons runs on every resume.
     */
    public boolean finalToastShown;
    /**
     * Array resource ids parallel to btnList: entry n holds the questions of stage n, and its
     * length decides when that stage counts as cleared.
     */
    public List resList;
    /**
     * Compared against 5 before another download of stage data is started in loadStage.
     */
    public int retryCount;
    /**
     * Zero-based index of the stage now being played, loaded from "pref_stage_idx"; values from 0
     * up to btnList.size() are handled.
     */
    public int stageIndex;

    @Override
    public final void onCreate(Bundle outState) {
        super.onCreate(outState);
        // Inflated without a parent so the root can be handed to setContentView once all child
        // views have been found.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_speed_group, (ViewGroup) null, false);
        // i always holds the id of the view being looked up, so if a lookup fails the exception at
        // the end names that exact view. For example, if btn_group10 is missing, i equals
        // R.id.btn_group10 when the chain falls through.
        int i = R.id.btn_group0;
        CustomButton customButton = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group0);

        if (customButton != null) {
            i = R.id.btn_group1;
            CustomButton customButton2 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group1);

            if (customButton2 != null) {
                // The lookups run 0, 1, 10 to 19, then 2 to 9, which is text order; btnList later
                // rebuilds numeric order, so the variable numbering here does not match stage
                // numbers.
                i = R.id.btn_group10;
                CustomButton customButton3 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group10);

                if (customButton3 != null) {
                    i = R.id.btn_group11;
                    CustomButton customButton4 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group11);

                    if (customButton4 != null) {
                        i = R.id.btn_group12;
                        CustomButton customButton5 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group12);

                        if (customButton5 != null) {
                            i = R.id.btn_group13;
                            CustomButton customButton6 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group13);

                            if (customButton6 != null) {
                                i = R.id.btn_group14;
                                CustomButton customButton7 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group14);

                                if (customButton7 != null) {
                                    i = R.id.btn_group15;
                                    CustomButton customButton8 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group15);

                                    if (customButton8 != null) {
                                        i = R.id.btn_group16;
                                        CustomButton customButton9 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group16);

                                        if (customButton9 != null) {
                                            i = R.id.btn_group17;
                                            CustomButton customButton10 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group17);

                                            if (customButton10 != null) {
                                                i = R.id.btn_group18;
                                                CustomButton customButton11 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group18);

                                                if (customButton11 != null) {
                                                    i = R.id.btn_group19;
                                                    CustomButton customButton12 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group19);

                                                    if (customButton12 != null) {
                                                        i = R.id.btn_group2;
                                                        CustomButton customButton13 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group2);

                                                        if (customButton13 != null) {
                                                            i = R.id.btn_group3;
                                                            CustomButton customButton14 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group3);

                                                            if (customButton14 != null) {
                                                                i = R.id.btn_group4;
                                                                CustomButton customButton15 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group4);

                                                                if (customButton15 != null) {
                                                                    i = R.id.btn_group5;
                                                                    CustomButton customButton16 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group5);

                                                                    if (customButton16 != null) {
                                                                        i = R.id.btn_group6;
                                                                        CustomButton customButton17 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group6);

                                                                        if (customButton17 != null) {
                                                                            i = R.id.btn_group7;
                                                                            CustomButton customButton18 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group7);

                                                                            if (customButton18 != null) {
                                                                                i = R.id.btn_group8;
                                                                                CustomButton customButton19 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group8);

                                                                                if (customButton19 != null) {
                                                                                    i = R.id.btn_group9;
                                                                                    CustomButton customButton20 = (CustomButton) ViewUtils.findChildViewById(viewInflate, R.id.btn_group9);

                                                                                    if (customButton20 != null) {
                                                                                        i = R.id.layout_loading;
                                                                                        FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(viewInflate, R.id.layout_loading);

                                                                                        if (frameLayout != null) {
                                                                                            i = R.id.layout_title_bar;
                                                                                            FrameLayout frameLayout2 = (FrameLayout) ViewUtils.findChildViewById(viewInflate, R.id.layout_title_bar);

                                                                                            if (frameLayout2 != null) {
                                                                                                i = R.id.layout_unlock;
                                                                                                FrameLayout frameLayout3 = (FrameLayout) ViewUtils.findChildViewById(viewInflate, R.id.layout_unlock);

                                                                                                if (frameLayout3 != null) {
                                                                                                    i = R.id.lottie_unlock;
                                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewUtils.findChildViewById(viewInflate, R.id.lottie_unlock);

                                                                                                    if (lottieAnimationView != null) {
                                                                                                        i = R.id.progressbar;
                                                                                                        ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(viewInflate, R.id.progressbar);

                                                                                                        if (progressBar != null) {
                                                                                                            i = R.id.scrollView;
                                                                                                            // The scroll view and the title text are only
                                                                                                            // checked for presence; neither is stored in the
                                                                                                            // binding.
                                                                                                            if (((ScrollView) ViewUtils.findChildViewById(viewInflate, R.id.scrollView)) != null) {
                                                                                                                i = R.id.tv_stage;
                                                                                                                OutLineTextView outLineTextView = (OutLineTextView) ViewUtils.findChildViewById(viewInflate, R.id.tv_stage);

                                                                                                                if (outLineTextView != null) {
                                                                                                                    i = R.id.tv_title;
                                                                                                                    if (((OutLineTextView) ViewUtils.findChildViewById(viewInflate, R.id.tv_title)) != null) {
                                                                                                                        // Reached only when every lookup above succeeded;
                                                                                                                        // any null drops out of the nested ifs to the throw
                                                                                                                        // at the end.
                                                                                                                        this.binding = new SpeedGroupBinding((FrameLayout) viewInflate, customButton, customButton2, customButton3, customButton4, customButton5, customButton6, customButton7, customButton8, customButton9, customButton10, customButton11, customButton12, customButton13, customButton14, customButton15, customButton16, customButton17, customButton18, customButton19, customButton20, frameLayout, frameLayout2, frameLayout3, lottieAnimationView, progressBar, outLineTextView);
                                                                                                                        // The content view is set before the lists are
                                                                                                                        // built, and the binding was assigned just above, so
                                                                                                                        // the null check that follows passes.
                                                                                                                        setContentView(viewInflate);

                                                                                                                        SpeedGroupBinding speedGroupBinding = this.binding;

                                                                                                                        if (speedGroupBinding == null) {
                                                                                                                            KotlinUtils.throwUninitialized("binding");

                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        // Index in this list is the stage number, so
                                                                                                                        // btnGroup0 is stage 0 and btnGroup19 is stage 19.
                                                                                                                        this.btnList = ViewUtils.listOf(new CustomButton[]{speedGroupBinding.btnGroup0, speedGroupBinding.btnGroup1, speedGroupBinding.btnGroup2, speedGroupBinding.btnGroup3, speedGroupBinding.btnGroup4, speedGroupBinding.btnGroup5, speedGroupBinding.btnGroup6, speedGroupBinding.btnGroup7, speedGroupBinding.btnGroup8, speedGroupBinding.btnGroup9, speedGroupBinding.btnGroup10, speedGroupBinding.btnGroup11, speedGroupBinding.btnGroup12, speedGroupBinding.btnGroup13, speedGroupBinding.btnGroup14, speedGroupBinding.btnGroup15, speedGroupBinding.btnGroup16, speedGroupBinding.btnGroup17, speedGroupBinding.btnGroup18, speedGroupBinding.btnGroup19});

                                                                                                                        // Must stay the same length and order as btnList;
                                                                                                                        // refreshStageButtons indexes both lists with the
                                                                                                                        // same stageIndex.
                                                                                                                        this.resList = ViewUtils.listOf(new Integer[]{Integer.valueOf(R.array.speed_quiz0), Integer.valueOf(R.array.speed_quiz1), Integer.valueOf(R.array.speed_quiz2), Integer.valueOf(R.array.speed_quiz3), Integer.valueOf(R.array.speed_quiz4), Integer.valueOf(R.array.speed_quiz5), Integer.valueOf(R.array.speed_quiz6), Integer.valueOf(R.array.speed_quiz7), Integer.valueOf(R.array.speed_quiz8), Integer.valueOf(R.array.speed_quiz9), Integer.valueOf(R.array.speed_quiz10), Integer.valueOf(R.array.speed_quiz11), Integer.valueOf(R.array.speed_quiz12), Integer.valueOf(R.array.speed_quiz13), Integer.valueOf(R.array.speed_quiz14), Integer.valueOf(R.array.speed_quiz15), Integer.valueOf(R.array.speed_quiz16), Integer.valueOf(R.array.speed_quiz17), Integer.valueOf(R.array.speed_quiz18), Integer.valueOf(R.array.speed_quiz19)});

                                                                                                                        SpeedGroupBinding speedGroupBinding2 = this.binding;

                                                                                                                        if (speedGroupBinding2 != null) {
                                                                                                                            GroupNoOpClickListener groupNoOpClickListener = new GroupNoOpClickListener();

                                                                                                                            // Setting any click listener makes the overlay
                                                                                                                            // clickable, so while it is visible it takes taps
                                                                                                                            // instead of letting them reach the stage buttons
                                                                                                                            // beneath it.
                                                                                                                            speedGroupBinding2.layoutUnlock.setOnClickListener(groupNoOpClickListener);

                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            KotlinUtils.throwUninitialized("binding");

                                                                                                                            throw null;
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
                    }
                }
            }
        }
        // Reached only when one required view is missing; getResourceName turns the id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redrawn on every resume so progress written to the preferences elsewhere, such as the
        // question index reached in a quiz, is picked up on return.
        refreshStageButtons();
    }

    /**
     * Either advances past a finished stage, playing the unlock overlay, or draws all buttons for
     * the stored stage; the two branches are exclusive for a single call.
     */
    public final void refreshStageButtons() {
        this.stageIndex = PrefStoreHolder.getInstance().getInt("pref_stage_idx", 0);

        // Position reached within the current stage's question array; 0 when nothing has been
        // stored yet.
        int quizIndex = PrefStoreHolder.getInstance().getInt("pref_quiz_idx", 0);
        // Worked out before any advance in this call, so on the call that clears the last stage it
        // is still false; the recursive call below sees the new index and sets it.
        this.allStagesDone = this.stageIndex >= this.btnList.size();
        // The current stage counts as cleared once fewer than four questions remain in it.
        boolean stageCleared = this.stageIndex < this.btnList.size()
                && quizIndex + 4 > getResources().getStringArray(((Number) this.resList.get(this.stageIndex)).intValue()).length;
        // Example: with a 20-entry array, a quizIndex of 17 gives 21 > 20 and clears the stage,
        // while 16 gives 20 > 20, which is false.
        if (stageCleared) {
            this.stageIndex++;

            // The new stage index and a reset question index are written back at once, so a
            // restart or the next resume cannot clear the same stage twice.
            PrefStoreHolder.getInstance().putInt("pref_stage_idx", this.stageIndex);
            PrefStoreHolder.getInstance().putInt("pref_quiz_idx", 0);

            // An unlock overlay is shown only when there is a next stage to unlock; clearing the
            // last stage goes straight to the redraw in the else branch.
            if (this.stageIndex < this.btnList.size()) {
                SpeedGroupBinding speedGroupBinding = this.binding;

                if (speedGroupBinding == null) {
                    KotlinUtils.throwUninitialized("binding");

                    throw null;
                }

                // The overlay is made visible before its label and animation are set; it stays
                // visible until the fade out below finishes.
                speedGroupBinding.layoutUnlock.setVisibility(View.VISIBLE);

                SpeedGroupBinding speedGroupBinding2 = this.binding;

                if (speedGroupBinding2 == null) {
                    KotlinUtils.throwUninitialized("binding");

                    throw null;
                }

                StringBuilder sb = new StringBuilder();
                sb.append("Stage");
                // Shows the one-based number of the newly unlocked stage: stageIndex 3 after the
                // increment displays "Stage4", with no space.
                sb.append(this.stageIndex + 1);
                speedGroupBinding2.tvStage.setText(sb.toString());

                SpeedGroupBinding speedGroupBinding3 = this.binding;

                if (speedGroupBinding3 == null) {
                    KotlinUtils.throwUninitialized("binding");

                    throw null;
                }

                // The animation is started here, and the fade below is scheduled 1200 ms later on
                // the main looper, independent of how long the animation itself runs.
                speedGroupBinding3.lottieUnlock.playAnimation();
                // After the unlock animation the overlay fades out, and onFadeFinished re-reads both
                // preferences. quizIndex is now 0, so it normally just draws the buttons, but a next
                // stage with fewer than four entries is cleared again and the unlock sequence
                // repeats for the stage after it.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Runs on the main thread because the Handler is bound to the main looper,
                        // so the view animation can be started directly.
                        Animation fadeOut = AnimationUtils.loadAnimation(SpeedGroupActivity.this, R.anim.activity_fade_out);
                        fadeOut.setAnimationListener(new FadeEndListener(SpeedGroupActivity.this, 0));
                        binding.layoutUnlock.startAnimation(fadeOut);
                    }
                }, 1200L);
            } else {
                // The index now equals btnList.size(), so this second pass finds nothing to clear
                // and draws every button as cleared.
                refreshStageButtons();
            }
        } else {
            // Each button falls into exactly one of three cases: equal to stageIndex (playable),
            // above it (locked), or below it (cleared, with stars).
            int size = this.btnList.size();
            int i = 0;

            while (i < size) {
                // The current stage gets white text, a play icon, the current-stage background,
                // and a click listener built with this activity, its index and flag 0.
                if (this.stageIndex == i) {
                    ((TextView) this.btnList.get(i)).setEnabled(true);
                    ((TextView) this.btnList.get(i)).setTextColor(getColor(R.color.white));
                    ((TextView) this.btnList.get(i)).setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_play_arrow), null, null);
                    ((TextView) this.btnList.get(i)).setBackgroundResource(R.drawable.group_bg_now_shape);
                    ((TextView) this.btnList.get(i)).setOnClickListener(new GroupItemClickListener(this, i, 0));
                } else if (i >= this.stageIndex) {
                    ((TextView) this.btnList.get(i)).setEnabled(false);
                    ((TextView) this.btnList.get(i)).setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_lock), null, null);
                    ((TextView) this.btnList.get(i)).setBackgroundResource(R.drawable.group_bg_lock_shape);
                } else {
                    ((TextView) this.btnList.get(i)).setEnabled(true);
                    ((TextView) this.btnList.get(i)).setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_verified), null, null);
                    ((TextView) this.btnList.get(i)).setBackgroundResource(R.drawable.group_bg_prev_shape);
                    ((TextView) this.btnList.get(i)).setTextColor(getColor(R.color.yellow));

                    // Missing scores read as 0, which still earns one star, so every cleared stage
                    // shows at least one.
                    int score = PrefStoreHolder.getInstance().getInt("pref_score_" + i, 0);
                    ((TextView) this.btnList.get(i)).setText(score > 700 ? "★★★" : score >= 500 ? "★★" : "★");
                    ((TextView) this.btnList.get(i)).setTextSize(20.0f);
                    ((TextView) this.btnList.get(i)).setOnClickListener(new GroupItemClickListener(this, i, 1));
                }

                i += 1;
            }

            boolean allDone = this.allStagesDone;

            // Shown only once every stage is done, and at most once per activity instance, however
            // many times the buttons are redrawn.
            if (allDone && !this.finalToastShown) {
                Toast.makeText(this, "퀴즈는 계속 추가될 예정입니다.\n감사합니다.", Toast.LENGTH_LONG).show();

                this.finalToastShown = true;
            }
        }
    }

    /**
     * The unlock overlay has faded out: the buttons are drawn for the new stage.
     */
    public final void onFadeFinished() {
        // Rebuilding the buttons here re-reads both preferences, so the grid matches the stage
        // saved before the overlay appeared.
        refreshStageButtons();
    }

    /**
     * Starts the quiz for the given stage, but for stages 2 and up only after the cached stage
     * data is present and has the expected shape.
     */
    public final void loadStage(int stageNumber) {
        try {
            Object title;

            if (stageNumber < 2) {
                // Stages 0 and 1 never check the cache or the network and start from their bundled
                // array right away.
                title = this.resList.get(stageNumber);
            } else {
                // Later stages need their downloaded data cached in the preferences first.
                String comment = PrefStoreHolder.getInstance().preferences.getString("Comment_test" + stageNumber, "");

                // The cache counts as complete only if it parses, holds an object named "Comment"
                // plus the stage number, and that object has the key "idx19". An empty string is
                // rejected before any parsing. A string that fails to parse, or lacks the named
                // object, throws JSONException and ends in the catch below rather than triggering
                // a fetch.
                if (TextUtils.isEmpty(comment) || !new JSONObject(comment).getJSONObject("Comment" + stageNumber).has("idx19")) {
                    if (this.retryCount < 5) {
                        SpeedGroupBinding speedGroupBinding = this.binding;

                        if (speedGroupBinding == null) {
                            KotlinUtils.throwUninitialized("binding");

                            throw null;
                        }

                        // The loading layer and progress bar are shown only if not already
                        // visible, so repeated calls while a fetch is running do not reset them.
                        if (speedGroupBinding.layoutLoading.getVisibility() != View.VISIBLE) {
                            SpeedGroupBinding speedGroupBinding2 = this.binding;

                            if (speedGroupBinding2 == null) {
                                KotlinUtils.throwUninitialized("binding");

                                throw null;
                            }

                            speedGroupBinding2.layoutLoading.setVisibility(View.VISIBLE);

                            SpeedGroupBinding speedGroupBinding3 = this.binding;

                            if (speedGroupBinding3 == null) {
                                KotlinUtils.throwUninitialized("binding");

                                throw null;
                            }

                            speedGroupBinding3.progressBar.setVisibility(View.VISIBLE);
                        }

                        // The download address is built from the stage number, so each stage from
                        // 2 up has its own source.
                        String url = "https://stage-host.example/Stage" + stageNumber + ".do";

                        // The task receives the address, the stage number and this activity;
                        // running it on a new thread keeps network work off the main thread.
                        StageFetchTask stageFetchTask = new StageFetchTask(url, stageNumber, this);

                        Thread workerThread = new Thread(stageFetchTask);
                        workerThread.start();
                    } else {
                        // Once retryCount reaches 5 no thread is started; instead a message that
                        // includes the count is posted to the UI thread through MessageRunnable
                        // with code 9.
                        runOnUiThread(new MessageRunnable(this, 9, "인터넷 연결이 불안정합니다.\n다시 시도해 주세요.(" + this.retryCount + "))"));
                    }

                    // Whether a fetch was started or the limit was hit, no quiz starts on this
                    // call.
                    return;
                }

                // Clears any loading state left over from an earlier fetch before leaving this
                // screen for the quiz.
                hideLoading();
                // Even with valid cached data, the quiz is started from the stage's bundled array
                // id; the cache only decides whether the stage may start.
                title = this.resList.get(stageNumber);
            }

            // Passes the stage's array resource id, its index and the all-stages-done flag to the
            // shared helper that starts the quiz.
            Helpers.startQuiz(this, ((Number) title).intValue(), stageNumber, this.allStagesDone);
        } catch (Throwable thrown) {
            // Every failure in this method, including JSON parse errors, is rethrown as the same
            // exception object instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides both loading views with GONE, so they also give up their layout space; calling it when
     * they are already hidden changes nothing.
     */
    public final void hideLoading() {
        SpeedGroupBinding speedGroupBinding = this.binding;

        if (speedGroupBinding == null) {
            KotlinUtils.throwUninitialized("binding");

            throw null;
        }

        speedGroupBinding.progressBar.setVisibility(View.GONE);

        SpeedGroupBinding speedGroupBinding2 = this.binding;

        if (speedGroupBinding2 == null) {
            KotlinUtils.throwUninitialized("binding");

            throw null;
        }

        speedGroupBinding2.layoutLoading.setVisibility(View.GONE);
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable leaves
        // unchanged, while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
