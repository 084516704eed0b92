/*
 * Base activity for quiz screens that need sound. onCreate creates a SpeechReader and preloads
 * three sound effects; onDestroy stops speech, shuts down its engine and then releases the sound
 * pool. It also owns one interstitial ad slot. loadAd requests a new ad through AdLoadCallback,
 * which either stores the result or calls retryLoadAd. retryLoadAd schedules a reload task at most
 * three times until onAdLoaded resets the count.
 */
package app.quiz;

import activity.CompatActivity;

import adcore.AdRequestInfo;

import android.media.SoundPool;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.tts.SpeechReader;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.hk;
import com.jaldarix.triviaquiz.R;

import dispatch.MainDispatcherHolder;

import fullscreen.FullscreenAd;

import ktutil.KotlinUtils;

import logging.AdLog;

import remote.ContentCallbackWrapper;
import remote.RemoteAdService;

import request.RequestBuilder;

import scopes.LifecycleScopes;

public abstract class SoundQuizActivity extends CompatActivity {

    /**
     * Three streams cap how many of the loaded effects can play at once.
     */
    public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(3).build();
    public SpeechReader tts;
    public int correctSoundId;
    public int wrongSoundId;
    public int comboSoundId;
    // ===== インタースティシャル広告 =====
    public int retryCount;
    public FullscreenAd interstitialAd;

    /**
     * Fails with an exception rather than returning null while tts is still unset, as it is before
     * onCreate.
     */
    public final SpeechReader getTts() {
        SpeechReader reader = tts;
        if (reader == null) {
            KotlinUtils.throwUninitialized("tts");
            throw null;
        }
        return reader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.a(this);
        tts = new SpeechReader(this);

        // Each load returns the id later passed to play that sound; all three loads use priority
        // 1.
        correctSoundId = soundPool.load(this, R.raw.sound_correct, 1);
        wrongSoundId = soundPool.load(this, R.raw.sound_wrong, 1);
        comboSoundId = soundPool.load(this, R.raw.sound_combo, 1);
    }

    @Override
    public void onDestroy() {
        getTts();
        SpeechReader reader = getTts();
        // Speech is stopped before the engine is shut down. The engine can be null, so it is
        // checked first.
        reader.stopSpeaking();
        TextToSpeech engine = reader.getTts();
        if (engine != null) {
            engine.shutdown();
        }
        soundPool.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////     広告関連     ///////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public final void retryLoadAd() {
        final int maxRetry = 3;
        // With maxRetry at 3, a run of failures triggers at most three scheduled reloads. Only a
        // successful load (onAdLoaded) sets retryCount back to 0; without one, later failures stop
        // retrying.
        if (this.retryCount < maxRetry) {
            this.retryCount++;
            LifecycleCoroutineScopeImpl scope = LifecycleScopes.scopeOf(this);
            // The reload runs in this activity's lifecycle scope on the main dispatcher.
            KotlinUtils.launch(scope, MainDispatcherHolder.dispatcher, new ReloadAdTask(this, null), 2);
        }
    }

    public final void loadAd() {
        // adUnitId は作成した広告のユニット ID。
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        RequestBuilder requestBuilder = new RequestBuilder(11);
        FullscreenAd.load(this, adUnitId, new AdRequestInfo(requestBuilder), new AdLoadCallback(this));
        // The content listener is attached to whichever ad is already stored in interstitialAd
        // when this runs; when the field is null, no listener is attached.
        FullscreenAd currentAd = this.interstitialAd;
        if (currentAd != null) {
            FullScreenContentListener listener = new FullScreenContentListener(this, 0);
            hk adImpl = (hk) currentAd;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteAdService service = adImpl.c;
                if (service != null) {
                    service.setContentCallback(new ContentCallbackWrapper(listener));
                }
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            }
        }
    }


}
