// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task): a result that
// arrives later and is handed to the listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final Task addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return whenComplete(() -> {
            if (this.exception == null) {
                executor.execute(() -> listener.onSuccess(this.result));
            }
        });
    }

    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenComplete(() -> {
            if (this.exception != null) {
                executor.execute(() -> listener.onFailure(this.exception));
            }
        });
    }

    private Task whenComplete(Runnable action) {
        synchronized (this) {
            if (!this.complete) {
                this.waiting.add(action);
                return this;
            }
        }
        action.run();
        return this;
    }

    final void complete(Object result, Exception exception) {
        List<Runnable> actions;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            actions = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
