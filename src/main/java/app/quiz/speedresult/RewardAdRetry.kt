package app.quiz.speedresult

import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits a few seconds after a failed rewarded-ad load, then loads again.
 */
class RewardAdRetry(val activity: SpeedQuizActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        activity.loadInterstitialAd()
    }
}
