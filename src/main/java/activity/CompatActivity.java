/*
 * Abstract Activity base whose getSoundPlayer wraps the system AudioManager, so any screen can
 * play the standard key-click effect through SoundPlayer.playClick.
 */
package activity;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/**
 * Base of every screen; gives the buttons the system click sound.
 */
public abstract class CompatActivity extends Activity {

    /**
     * Returns a fresh wrapper on every call, reading AUDIO_SERVICE from this activity's context.
     */
    public final SoundPlayer getSoundPlayer() {
        return new SoundPlayer((AudioManager) getSystemService(Context.AUDIO_SERVICE));
    }

    public static final class SoundPlayer {
        public final AudioManager audioManager;

        public SoundPlayer(AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        public final void playClick() {
            this.audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
