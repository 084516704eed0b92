// Stand-in for Google Play services' TaskExecutors.
package tasks;

import util.MainThreadExecutor;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
