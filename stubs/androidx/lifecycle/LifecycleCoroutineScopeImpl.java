// Stand-in for androidx.lifecycle's LifecycleCoroutineScopeImpl: a scope on the main dispatcher
// that is cancelled when its activity is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleCoroutineScopeImpl implements CoroutineScope {
    private final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final void cancel() {
        JobKt.cancel(this.coroutineContext, null);
    }
}
