// Stand-in for a piece of the ad SDK (the SDK can't be had here): runs work on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainExecutor() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    /** Runs the task now when on the main thread and not async, else posts it. */
    public static void execute(Runnable task, boolean async) {
        if (!async && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }
}
