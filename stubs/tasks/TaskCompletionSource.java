// Stand-in for Google Play services' TaskCompletionSource: the producer side of a Task.
package tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final void setResult(Object result) {
        this.task.complete(result, null);
    }

    public final void setException(Exception exception) {
        this.task.complete(null, exception);
    }
}
