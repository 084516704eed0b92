package worker;

/**
 * Runs one task on a new thread once start() is called.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable task) {
        super(task);
    }
}
