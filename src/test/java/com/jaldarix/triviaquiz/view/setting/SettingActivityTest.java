/*
 * Robolectric tests tying the settings screen to the speed quiz and to SpeechReader, the wrapper
 * the quiz speaks through. Robolectric's TextToSpeech never initialises by itself. So the tests
 * register Korean as available and call the init listener with SUCCESS themselves, at a chosen
 * moment where timing matters. What was spoken is read from the shadow engine, and the speech rate
 * from the engine's parameter bundle.
 */
package com.jaldarix.triviaquiz.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.tts.SpeechReader;

import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import prefs.PrefStoreHolder;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A reader whose Korean engine is ready, as on a device. */
    private static SpeechReader reader(Activity activity) {
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        SpeechReader reader = new SpeechReader(activity);
        shadowOf(reader.getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return reader;
    }

    private static int rate(SpeechReader reader) {
        // Reads, by reflection, the rate stored in the engine's mParams bundle.
        return ((Bundle) ReflectionHelpers.getField(reader.getTts(), "mParams")).getInt("rate");
    }

    @Test
    public void changesAreSavedAndTheQuizReadsAsSet() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        PrefStoreHolder.getInstance().putInt("pref_quiz_idx", 5);
        ActivityController<SpeedQuizActivity> quiz = Robolectric.buildActivity(SpeedQuizActivity.class,
                new android.content.Intent().putExtra("SPEED_RES", R.array.speed_quiz0)).setup();
        // The settings screen is opened by the quiz's button with a fade-out exit, and is then
        // built from the intent the quiz started.
        quiz.get().binding.btnSetting.performClick();
        quiz.pause();
        assertEquals(R.anim.activity_fade_out, shadowOf(quiz.get()).getPendingTransitionExitAnimationResourceId());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(quiz.get()).getNextStartedActivity()).setup().get();
        SeekBar speed = setting.findViewById(R.id.seek_read_speed);
        Switch readAnswer = setting.findViewById(R.id.switch_read_answer);
        assertEquals(5, speed.getProgress());
        assertTrue(readAnswer.isChecked());
        speed.setProgress(8);
        readAnswer.setChecked(false);
        // Both changes are in the store at once, with no pause or save step in between.
        assertEquals(8, PrefStoreHolder.getInstance().getInt("pref_read_speed", 0));
        assertFalse(PrefStoreHolder.getInstance().preferences.getBoolean("pref_auto_read_answer", true));
        // Resuming makes the quiz pick up the new level; its reader's engine still needs onInit
        // before it speaks.
        quiz.resume();
        SpeechReader reader = quiz.get().getTts();
        shadowOf(reader.getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(8, reader.getSpeedLevel());
        quiz.get().showQuestionValue();
        assertEquals("그림은 어느 나라의 국기일까요?", shadowOf(reader.getTts()).getLastSpokenText());
        // Level 8 on the default maker gives rate 130.
        assertEquals(130, rate(reader));

        ((Switch) setting.findViewById(R.id.switch_read_question)).setChecked(false);
        // Pause and resume again so the quiz rereads the switch; the cleared text makes the null
        // check mean nothing new was spoken.
        quiz.pause().resume();
        shadowOf(reader.getTts()).clearLastSpokenText();
        quiz.get().showQuestionValue();
        assertNull(shadowOf(reader.getTts()).getLastSpokenText());
        quiz.destroy();
        assertTrue(shadowOf(reader.getTts()).isStopped());
        assertTrue(shadowOf(reader.getTts()).isShutdown());
    }

    @Test
    public void speechWaitsForTheEngineAtMostTenTimes() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SpeechReader reader = new SpeechReader(activity);
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        // Text spoken before the engine is ready is kept: init comes 50 ms later and the text is
        // out within the next 100 ms.
        reader.speak(null, null, "안녕하세요", Locale.KOREA);
        idle(50);
        shadowOf(reader.getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle(100);
        assertEquals("안녕하세요", shadowOf(reader.getTts()).getLastSpokenText());

        SpeechReader late = new SpeechReader(activity);
        late.speak(null, null, "안녕하세요", Locale.KOREA);
        // By 1200 ms this reader has stopped waiting, so the init that follows finds nothing left
        // to speak.
        idle(1200);
        shadowOf(late.getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle(200);
        assertNull(shadowOf(late.getTts()).getLastSpokenText());
    }

    @Test
    public void theRateFollowsTheLevelAndTheMakerAndTheTextIsRewrittenAsWritten() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SpeechReader reader = reader(activity);
        reader.speak(null, null, "F-35는 3대", Locale.KOREA);
        // In this text only the -35 is rewritten into words, and the hyphen dropped, while 3대
        // stays. In the next text both counts are rewritten.
        assertEquals("F삼십오는 3대", shadowOf(reader.getTts()).getLastSpokenText());
        // A fresh reader on the default maker speaks at rate 100.
        assertEquals(100, rate(reader));
        reader.speak(null, null, "3대 4대", Locale.KOREA);
        assertEquals("삼대 사대", shadowOf(reader.getTts()).getLastSpokenText());

        // With the maker set to samsung, a reader gets 130 when given a TextView and 140 without
        // one, against the default 100.
        ShadowBuild.setManufacturer("samsung");
        SpeechReader samsung = reader(activity);
        samsung.speak(new TextView(activity), null, "하나", Locale.KOREA);
        assertEquals(130, rate(samsung));
        samsung.speak(null, null, "둘", Locale.KOREA);
        assertEquals(140, rate(samsung));
    }

    @Test
    public void anUnsupportedLanguageIsToldAndEmptyTextIsIgnored() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SpeechReader reader = reader(activity);
        // Empty text leads to no engine call.
        reader.speak(null, null, "", Locale.KOREA);
        assertNull(shadowOf(reader.getTts()).getLastSpokenText());
        // Only Korean was registered, so Japanese gives a toast instead of speech.
        reader.speak(null, null, "こんにちは", Locale.JAPAN);
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reader.getTts()).getLastSpokenText());
    }
}
