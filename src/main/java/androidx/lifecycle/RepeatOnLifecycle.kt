/*
 * Stores the caller's scope, then runs a RepeatOnLifecycleLauncher built from the lifecycle,
 * target state, scope and block as the suspending body on Dispatchers.Main.immediate.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class RepeatOnLifecycle(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {

    private var scope: CoroutineScope? = null

    public suspend operator fun invoke(scope: CoroutineScope) {
        this.scope = scope

        withContext(Dispatchers.Main.immediate, RepeatOnLifecycleLauncher(lifecycle, state, scope, block))
    }
}
