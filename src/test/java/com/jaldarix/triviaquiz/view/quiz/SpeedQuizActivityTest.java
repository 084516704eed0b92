/*
 * Exercises SpeedQuizActivity: the opening banner and the reading of the first question, how
 * quote, image and O/X entries render, scoring and heart changes on right and wrong answers, the
 * result dialog's source link, speech and buttons, and how replays and the last question end.
 * Quizzes are opened through QuizScreens with a current stage and quiz index in preferences; on
 * the current stage each question moves the quiz index on by 5, so index 15 is quiz 3 and index
 * 100 closes a 20-question stage.
 */
package com.jaldarix.triviaquiz.view.quiz;

import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.answer;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.idle;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.intent;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.label;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.result;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.show;
import static com.jaldarix.triviaquiz.view.quiz.QuizScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Paint;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.quiz.speedresult.RewardChargeDialog;
import app.quiz.speedresult.SpeedResultDialog;

import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.view.setting.SettingActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefStoreHolder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SpeedQuizActivityTest {

    /**
     * The default of -1 lets the tests tell a key never written apart from a stored 0.
     */
    private static int pref(String key) {
        return PrefStoreHolder.getInstance().getInt(key, -1);
    }

    @Test
    public void opensOnTheStageBannerThenShowsAndReadsTheQuestion() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        // Only create() runs at first, so the stage banner is showing, the question layout is
        // still invisible and the opening toast has already appeared.
        ActivityController<SpeedQuizActivity> controller = Robolectric.buildActivity(SpeedQuizActivity.class, intent(0, 0, 0)).create();
        SpeedQuizActivity quiz = controller.get();
        assertEquals("1", label(quiz.binding.tvStage));
        assertEquals("0", label(quiz.binding.tvScore));
        assertEquals("5", label(quiz.binding.tvHeartCnt));
        assertEquals("Stage1", label(quiz.binding.tvStartStage));
        assertEquals(View.INVISIBLE, quiz.binding.layoutQuestion.getVisibility());
        assertEquals("'설정'에서 읽기 속도 조정할 수 있어요", ShadowToast.getTextOfLatestToast());
        controller.start().resume().visible();
        // Speech start-up is completed by hand after resume; 2 s of idle then hides the banner and
        // shows the first question.
        shadowOf(quiz.getTts().getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle(2000);
        assertEquals(View.GONE, quiz.binding.tvStartStage.getVisibility());
        assertEquals("태양계에서 가장 큰 행성은?", label(quiz.binding.tvQuestion));
        assertEquals(View.GONE, quiz.binding.tvQuote.getVisibility());
        // The choices are compared as a set, so the check does not depend on their on-screen
        // order.
        assertEquals(new HashSet<>(Arrays.asList("목성", "토성", "지구")), new HashSet<>(Arrays.asList(text(quiz, 0), text(quiz, 1), text(quiz, 2))));
        assertEquals("1/20", label(quiz.binding.tvProgress));
        // The spoken text is the question followed by each choice's 1-based number and text, each
        // on its own line, in on-screen order.
        String spoken = "태양계에서 가장 큰 행성은?\n1\n" + text(quiz, 0) + "\n2\n" + text(quiz, 1) + "\n3\n" + text(quiz, 2) + "\n";
        assertEquals(spoken, shadowOf(quiz.getTts().getTts()).getLastSpokenText());
    }

    @Test
    public void quotesImagesAndOxQuizzesShowAsTheirEntriesSay() {
        // Index 20 is a quote entry: the quote shows under the question and the image stays
        // hidden.
        SpeedQuizActivity quote = show(0, 20, 0);
        assertEquals("이 속담이 말하는 것은?", label(quote.binding.tvQuestion));
        assertEquals("원숭이도 나무에서 떨어진다", label(quote.binding.tvQuote));
        assertEquals(View.VISIBLE, quote.binding.tvQuote.getVisibility());
        assertEquals(View.GONE, quote.binding.ivContent.getVisibility());
        SpeedQuizActivity image = show(0, 5, 0);
        assertEquals(View.VISIBLE, image.binding.ivContent.getVisibility());
        assertNotNull(image.binding.ivContent.getDrawable());
        // Index 10 is an O/X entry: the first two choices read "1" and "0" and the third slot is
        // hidden.
        SpeedQuizActivity ox = show(0, 10, 0);
        assertEquals("1", text(ox, 0));
        assertEquals("0", text(ox, 1));
        assertEquals(View.GONE, ox.layoutExam.get(2).getVisibility());
    }

    @Test
    public void aRightAnswerScoresSavesItsBitAndTheComboAddsAHeart() {
        // quizzes 0 and 3 were answered right before: quiz 3 comes again
        PrefStoreHolder.getInstance().putInt("pref_right_array_0", 1 << 3 | 1);
        // Index 15 is quiz 3, already answered right; a right answer adds 50 points, moves the
        // index to 20 and leaves the stored bits unchanged.
        SpeedQuizActivity quiz = show(0, 15, 0);
        answer(quiz, true);
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.sound_correct));
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.sound_combo));
        assertEquals("50", label(quiz.binding.tvScore));
        assertEquals(50, pref("pref_score_0"));
        assertEquals(1 << 3 | 1, pref("pref_right_array_0"));
        assertEquals(20, pref("pref_quiz_idx"));
        SpeedResultDialog dialog = result();
        assertEquals("축하합니다!", label(dialog.binding.tvAnswerLabel));
        // After 3 s the combo heart has been added, taking the count from 5 to 6 in both
        // preferences and the label.
        idle(3000);
        assertFalse(dialog.binding.konfetti.t.isEmpty());
        assertEquals(6, pref("pref_heart_cnt"));
        assertEquals("6", label(quiz.binding.tvHeartCnt));
    }

    @Test
    public void aWrongAnswerMarksTheRightChoiceAndCostsAHeart() {
        SpeedQuizActivity quiz = show(0, 25, 0);
        // Index 25's right answer reads "8개"; its position is found before the wrong tap so its
        // highlight can be checked afterwards.
        int right = quiz.btnExam.indexOf(quiz.btnExam.stream().filter(b -> b.getText().toString().equals("8개")).findFirst().get());
        answer(quiz, false);
        assertFalse(quiz.unusedFlag);
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.sound_wrong));
        // The lost heart drops the count from 5 to 4, starts a 5:00 refill countdown and records
        // now as the saved time; the score stays 0 but the index still moves on to 30.
        assertEquals(4, pref("pref_heart_cnt"));
        assertEquals("4", label(quiz.binding.tvHeartCnt));
        assertEquals("+5:00", label(quiz.binding.tvTimer));
        assertEquals(System.currentTimeMillis() / 1000, PrefStoreHolder.getInstance().preferences.getLong("pref_saved_time", 0), 2);
        assertEquals(0, pref("pref_score_0"));
        assertEquals(30, pref("pref_quiz_idx"));
        assertEquals("오답입니다", label(result().binding.tvAnswerLabel));
        // The right choice is highlighted only after a delay: it is unselected at once and
        // selected after 500 ms.
        assertFalse(quiz.layoutExam.get(right).isSelected());
        idle(500);
        assertTrue(quiz.layoutExam.get(right).isSelected());
    }

    @Test
    public void theResultDialogShowsTheSourceAndReadsTheComment() {
        SpeedQuizActivity quiz = show(0, 45, 0);
        answer(quiz, true);
        SpeedResultDialog dialog = result();
        assertEquals("고래는 포유류이다", label(dialog.binding.tvComment));
        assertEquals("관련영상", label(dialog.binding.tvSource));
        assertEquals("[관련영상]", label(dialog.binding.tvSourceMark));
        assertEquals(View.VISIBLE, dialog.binding.imgYoutube.getVisibility());
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, dialog.binding.tvSource.getPaintFlags());
        // Tapping the underlined source starts a web search whose query is the link itself.
        dialog.binding.tvSource.performClick();
        Intent search = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("https://youtu.be/Wh4lEq7pZ2c", search.getStringExtra(SearchManager.QUERY));
        // After 3 s the bottom controls and the slide panel's second child are visible and the
        // comment has been read aloud.
        idle(3000);
        assertEquals(View.VISIBLE, dialog.binding.layoutBottom.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.slidePanel.getChildAt(1).getVisibility());
        assertEquals("고래는 포유류이다", shadowOf(quiz.getTts().getTts()).getLastSpokenText());
        // While speaking, the button shows its stop label and ivEq is visible; after 100 ms of
        // idle the speech is over and both return to their idle state.
        dialog.binding.btnSpeaking.performClick();
        assertEquals("정지", label(dialog.binding.btnSpeaking));
        assertEquals(View.VISIBLE, dialog.binding.ivEq.getVisibility());
        idle(100);
        assertEquals("듣기", label(dialog.binding.btnSpeaking));
        assertEquals(View.GONE, dialog.binding.ivEq.getVisibility());
    }

    @Test
    public void theResultDialogButtonsGoOnStopOpenSettingsAndCharge() {
        SpeedQuizActivity quiz = show(0, 0, 0);
        // An extra 2 s of idle before answering lets the opening banner finish.
        idle(2000);
        answer(quiz, true);
        idle(3000);
        result().binding.btnSetting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        SpeedResultDialog first = result();
        first.binding.btnCharge.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardChargeDialog);
        // The charge dialog is dismissed so the result dialog's buttons can be tapped again.
        ShadowDialog.getLatestDialog().dismiss();
        // Next closes the result dialog and, after 500 ms, shows question 2 of 20.
        first.binding.btnNext.performClick();
        idle(500);
        assertFalse(first.isShowing());
        assertEquals("그림은 어느 나라의 국기일까요?", label(quiz.binding.tvQuestion));
        assertEquals("2/20", label(quiz.binding.tvProgress));
        answer(quiz, true);
        idle(3000);
        // Cancel ends the session, so 500 ms later the activity is finishing.
        result().binding.tvCancel.performClick();
        idle(500);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void replaysKeepTheSavedProgressAndTheLastQuestionEndsTheStage() throws Exception {
        // Current stage 1 with stage 0 chosen is a replay: a right answer earns no points, writes
        // neither score nor right bits, and keeps the saved quiz index at 35.
        SpeedQuizActivity replay = show(1, 35, 0);
        idle(2000);
        answer(replay, true);
        assertEquals("0", label(replay.binding.tvScore));
        assertEquals(-1, pref("pref_score_0"));
        assertEquals(-1, pref("pref_right_array_0"));
        assertEquals(35, pref("pref_quiz_idx"));
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ranking.json");
        // Stage 1's score is seeded at 300 so the ranking total can be checked: 300 plus the 50
        // that stage 0 earns below gives 350.
        PrefStoreHolder.getInstance().putInt("pref_score_1", 300);
        // Index 95 is the stage's last question, so answering it moves the index to 100.
        SpeedQuizActivity last = show(0, 95, 0);
        answer(last, true);
        assertEquals(100, pref("pref_quiz_idx"));
        // The ranking file is written in the background; the test polls for up to about 5 s for it
        // and waits 100 ms more before reading.
        for (int i = 0; i < 500 && !db.exists(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        JSONObject record = new JSONObject(Files.readString(db.toPath())).getJSONObject("users").getJSONObject(AppUtils.getUid());
        assertEquals(350, record.getInt("score"));
        idle(3000);
        // After the last question, Next finishes the activity instead of loading another question.
        result().binding.btnNext.performClick();
        idle(500);
        assertTrue(last.isFinishing());
    }
}
