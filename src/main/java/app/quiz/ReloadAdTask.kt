package app.quiz

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits a few seconds after a failed interstitial load, or after the ad is dismissed or fails to
 * show, then loads again.
 */
class ReloadAdTask(val activity: SoundQuizActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        activity.loadAd()
    }
}
