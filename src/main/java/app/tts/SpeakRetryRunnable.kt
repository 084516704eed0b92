package app.tts

import android.widget.ImageView
import android.widget.TextView
import java.util.Locale

/**
 * Asks the reader to speak again once the engine may be ready.
 */
class SpeakRetryRunnable(
    val reader: SpeechReader,
    val tv: TextView?,
    val iv: ImageView?,
    val text: String,
    val locale: Locale?
) : Runnable {

    override fun run() {
        reader.speak(tv, iv, text, locale)
    }
}
