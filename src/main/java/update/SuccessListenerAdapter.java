/*
 * Adapts a Kotlin one-argument function to the success-listener interface: each onSuccess passes
 * the task's result straight to the function and drops its return value.
 */
package update;

import kotlin.jvm.functions.Function1;

import tasks.OnSuccessListener;

/**
 * Hands a task's result to a Kotlin function.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Function1 function;

    public SuccessListenerAdapter(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
