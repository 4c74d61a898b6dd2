/*
 * Request gate whose isBlocked check returns false for every context and string.
 */
package unnamed;

import android.content.Context;

public class AdRequestGate extends RequestGateBase {
    @Override
    public boolean isBlocked(Context context, String str) {
        return false;
    }
}
