/*
 * Speaks text through the platform TextToSpeech engine, optionally switching a label and an
 * animated image into a speaking state. Construction loads the stored speed level and starts the
 * engine, whose onInit callback sets ready; speak calls that arrive earlier are re-posted to the
 * main looper. Once ready, each speak call either stops the current speech or starts a new
 * utterance.
 */
package app.tts

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.jaldarix.triviaquiz.R
import common.DelayedViewReset
import prefs.PrefStoreHolder
import java.util.Locale

class SpeechReader(val context: Context) : TextToSpeech.OnInitListener {
    var tts: TextToSpeech? = null
    var ready = false
    var retryCount = 0
    var activeTextView: TextView? = null
    var activeImageView: ImageView? = null
    var speechAnimation: AnimationDrawable? = null
    var speedLevel = 1
    var isSamsung: Boolean = true

    init {
        isSamsung = Build.MANUFACTURER == "samsung"
        speedLevel = PrefStoreHolder.getInstance().getInt("pref_read_speed", 5)
        tts = TextToSpeech(context, this).apply {
            setOnUtteranceProgressListener(UtteranceListener(this@SpeechReader))
        }
    }

    public fun speak(tv: TextView?, iv: ImageView?, text: String, locale: Locale?) {
        if (text.isEmpty()) return
        if (!ready) {
            // engine not initialised yet: try again shortly, a limited number of times
            if (retryCount < 10) {
                val r: Runnable = SpeakRetryRunnable(this, tv, iv, text, locale)
                Handler(Looper.getMainLooper()).postDelayed(r, 100)
                retryCount++
            }
            return
        }
        val tts = tts ?: return
        if (tts.isSpeaking) {
            stopSpeaking()
        } else {
            // The rate is speedLevel tenths plus a base chosen by manufacturer and by whether a
            // label is given. At the default level 5, a non-matching device gets 0.5 + 0.5 = 1.0,
            // and a matching one gets 1.3 with a label or 1.4 without.
            val base = if (isSamsung) (if (tv == null) 0.9f else 0.8f) else 0.5f
            tts.setSpeechRate(speedLevel * 0.1f + base)

            // A missing or unsupported locale shows a toast and returns before any view is changed
            // or anything is spoken.
            if (tts.setLanguage(locale).let { it == TextToSpeech.LANG_MISSING_DATA || it == TextToSpeech.LANG_NOT_SUPPORTED }) {
                Toast.makeText(context, "This Language is not supported", Toast.LENGTH_LONG).show()
                return
            }
            if (tv != null) {
                activeTextView = tv
                tv.text = "정지"
                activeTextView?.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_voice_stop), null, null, null)
            }
            if (iv != null) {
                activeImageView = iv
                iv.setVisibility(View.VISIBLE)
                // The image's background must be an AnimationDrawable, otherwise this cast throws.
                speechAnimation = activeImageView?.background as AnimationDrawable
                speechAnimation!!.start()
            }
            val value = if (text.startsWith("F-35")) text.replace("F-35", "F삼십오") else text.replace("3대", "삼대").replace("4대", "사대")
            tts.speak(value, TextToSpeech.QUEUE_FLUSH, null, "id1")
        }
    }

    fun stopSpeaking() {
        // The view reset runs 50 ms later on the main looper, after the engine has already been
        // stopped.
        Handler(Looper.getMainLooper()).postDelayed(DelayedViewReset(15, this), 50)
        tts?.stop()
    }

    override fun onInit(status: Int) {
        ready = true
    }
}
