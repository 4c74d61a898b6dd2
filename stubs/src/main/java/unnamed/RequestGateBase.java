// Stand-in for a piece of the ad SDK (the SDK can't be had here): a check that may hold back an ad request.
package unnamed;

import android.content.Context;

public abstract class RequestGateBase {
    public abstract boolean isBlocked(Context context, String position);
}
