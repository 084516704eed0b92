/*
 * Shared helpers for the quiz tests: they build the start intent by tapping a stage button on the
 * real stage list, open SpeedQuizActivity with it, and complete the speech engine's start-up by
 * hand so the question is read aloud. The remaining helpers read labels and choice texts, tap a
 * right or wrong answer, and fetch the latest result dialog.
 */
package com.jaldarix.triviaquiz.view.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.quiz.speedresult.SpeedResultDialog;

import java.time.Duration;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import prefs.PrefStoreHolder;

/** Opens the quiz as the stage list does, on a device whose Korean speech engine is ready. */
final class QuizScreens {

    /** The intent with which the stage list starts the quiz. */
    static Intent intent(int currentStage, int quizIndex, int stage) {
        // Stage and quiz progress are stored before the stage list is built, since that screen
        // sets up its buttons from them.
        PrefStoreHolder.getInstance().putInt("pref_stage_idx", currentStage);
        PrefStoreHolder.getInstance().putInt("pref_quiz_idx", quizIndex);
        SpeedGroupActivity group = Robolectric.buildActivity(SpeedGroupActivity.class).setup().get();
        ((View) group.btnList.get(stage)).performClick();
        // The intent is read right after the click, so this only works for stages that start the
        // quiz at once; SpeedGroupActivityTest shows those are the first two, while later ones
        // first fetch from a server.
        return shadowOf(group).getNextStartedActivity();
    }

    static ActivityController<SpeedQuizActivity> open(int currentStage, int quizIndex, int stage) {
        Intent intent = intent(currentStage, quizIndex, stage);
        // Korean must be registered as available before setup, when the activity creates its
        // speech engine.
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        ActivityController<SpeedQuizActivity> controller = Robolectric.buildActivity(SpeedQuizActivity.class, intent).setup();
        // Robolectric keeps the init listener without calling it, so SUCCESS is delivered by hand
        // to let the quiz start reading.
        shadowOf(controller.get().getTts().getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return controller;
    }

    /** A resumed quiz, its choices written. */
    static SpeedQuizActivity show(int currentStage, int quizIndex, int stage) {
        ActivityController<SpeedQuizActivity> controller = open(currentStage, quizIndex, stage);
        // 400 ms of main-looper time lets the choices be written before the activity is handed
        // back.
        idle(400);
        return controller.get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(SpeedQuizActivity quiz, int choice) {
        return quiz.btnExam.get(choice).getText().toString();
    }

    /** Taps the right choice or a wrong one; returns its index. */
    static int answer(SpeedQuizActivity quiz, boolean right) {
        for (int i = 0; i < quiz.layoutExam.size(); i++) {
            // A choice qualifies only if it is visible, which skips the hidden third slot of O/X
            // quizzes, and if its text matching the first right answer agrees with the requested
            // right flag.
            if (quiz.layoutExam.get(i).getVisibility() == View.VISIBLE && quiz.mQuiz.rightAnswers.get(0).equals(text(quiz, i)) == right) {
                quiz.layoutExam.get(i).performClick();
                return i;
            }
        }
        // Reached when no visible choice fits, for example when a wrong choice is requested but
        // every visible one is right.
        throw new AssertionError("no such choice");
    }

    static SpeedResultDialog result() {
        return (SpeedResultDialog) ShadowDialog.getLatestDialog();
    }

    static String label(TextView view) {
        return view.getText().toString();
    }
}
