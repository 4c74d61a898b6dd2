// Stand-in for a piece of the ad SDK (the SDK can't be had here): the SDK's debug log, on while the app's debug mode is.
package unnamed;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isEnabled() {
        return DebugMode.INSTANCE.isEnabled();
    }

    public static void log(String tag, String message) {
        if (isEnabled()) {
            Log.d(tag, message);
        }
    }
}
