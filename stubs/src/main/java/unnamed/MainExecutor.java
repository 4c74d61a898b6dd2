// Stand-in for a piece of the ad SDK (the SDK can't be had here): runs work on the main thread.
package unnamed;

public final class MainExecutor {
    private MainExecutor() {
    }

    public static void post(Runnable task) {
        HandlerUtils.INSTANCE.postDelayed(task, 0);
    }

    /** Runs the task now when on the main thread and not async, else posts it. */
    public static void execute(Runnable task, boolean async) {
        if (async) {
            post(task);
        } else {
            HandlerUtils.INSTANCE.runOnMainThread(task);
        }
    }
}
