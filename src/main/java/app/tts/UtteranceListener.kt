package app.tts

import android.speech.tts.UtteranceProgressListener

/**
 * When an utterance ends or fails, the reader resets its button and animation.
 */
class UtteranceListener(val reader: SpeechReader) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
        reader.stopSpeaking()
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        reader.stopSpeaking()
    }
}
