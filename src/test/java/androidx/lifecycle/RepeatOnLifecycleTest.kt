/*
 * Checks RepeatOnLifecycle against a lifecycle moved by hand under Robolectric. The block must
 * start each time the state reaches STARTED and be cancelled each time the state falls below it.
 * The enclosing call must end once the lifecycle is destroyed. HandLifecycle replays the up-events
 * that a late observer missed. After each move it idles the main looper, so work dispatched on
 * Dispatchers.Main has run before the next assertion.
 */
package androidx.lifecycle

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepeatOnLifecycleTest {

    /** A lifecycle moved by hand; a new observer is brought up to the current state. */
    private class HandLifecycle : Lifecycle() {
        private val observers = mutableListOf<LifecycleEventObserver>()
        private val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = this@HandLifecycle
        }
        override var currentState = State.INITIALIZED

        override fun addObserver(observer: LifecycleObserver) {
            observer as LifecycleEventObserver
            observers += observer
            // Replays ON_CREATE, ON_START and ON_RESUME in order until currentState is reached.
            // Example: RESUMED sends all three, and INITIALIZED or DESTROYED sends none.
            var state = State.INITIALIZED
            while (state < currentState) {
                val event = Event.upFrom(state)!!
                observer.onStateChanged(owner, event)
                state = event.targetState
            }
        }

        override fun removeObserver(observer: LifecycleObserver) {
            observers -= observer as LifecycleEventObserver
        }

        fun move(vararg events: Event) {
            for (event in events) {
                currentState = event.targetState
                // The loop walks a copy of the list, so an observer can remove itself during the
                // callback without a ConcurrentModificationException.
                observers.toList().forEach { it.onStateChanged(owner, event) }
            }
            // Without this idle, the block's start or cancellation would still be queued when move
            // returns.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theBlockRunsWhileStartedIsCancelledBelowAndTheCallReturnsOnDestroy() {
        val lifecycle = HandLifecycle()
        val runs = mutableListOf<String>()
        val call = CoroutineScope(Dispatchers.Main).launch {
            RepeatOnLifecycle(lifecycle, Lifecycle.State.STARTED) {
                runs += "run"
                try {
                    awaitCancellation()
                } finally {
                    runs += "cancel"
                }
            }(this)
        }
        lifecycle.move(Lifecycle.Event.ON_CREATE)
        // CREATED is below STARTED, so the block has not run yet.
        assertEquals(listOf<String>(), runs)
        lifecycle.move(Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME)
        assertEquals(listOf("run"), runs)
        // ON_PAUSE alone leaves the state at STARTED; the cancellation comes only with ON_STOP,
        // which drops the state to CREATED.
        lifecycle.move(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP)
        assertEquals(listOf("run", "cancel"), runs)
        lifecycle.move(Lifecycle.Event.ON_START)
        // Reaching STARTED again starts a new run of the block, not a resumption of the cancelled
        // one.
        assertEquals(listOf("run", "cancel", "run"), runs)
        lifecycle.move(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY)
        assertEquals(listOf("run", "cancel", "run", "cancel"), runs)
        // The call is expected to return once the lifecycle is destroyed, which lets the launched
        // job complete.
        assertTrue(call.isCompleted)
    }
}
