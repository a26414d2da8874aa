/*
 * Runs background tasks on one shared scheduled thread pool. getExecutor creates the pool under a
 * class lock on first use and sizes it from poolSize at that moment.
 */
package qpush.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public static ExecutorService executor;
    /**
     * A change to this value has effect only before the first task creates the pool.
     */
    public static int poolSize = 2;

    public static void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }


    public static ExecutorService getExecutor() {
        synchronized (TaskExecutor.class) {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(TaskExecutor.poolSize);
            }
        }
        return executor;
    }
}
