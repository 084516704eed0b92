/*
 * Suspends the caller for the rest of the lifecycle's life. A LifecycleEventObserver starts block
 * in scope on the upward event into state and cancels that job on the downward event out of it.
 * ON_DESTROY resumes the suspension. The finally step then cancels any live job and unregisters
 * the observer, whether the wait ended by destroy or by cancellation.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs block in scope each time the lifecycle reaches state, cancels it when the lifecycle falls
 * below, and returns once the lifecycle is destroyed.
 */
class RepeatOnLifecycleLauncher(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // A lifecycle that is already destroyed sends no more events, so the wait below would
        // never resume.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var job: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.upTo(state)) {
                        job = scope.launch(block = block)
                    } else if (event == Lifecycle.Event.downFrom(state)) {
                        job?.cancel()
                        job = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) cont.resume(Unit)
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            job?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
