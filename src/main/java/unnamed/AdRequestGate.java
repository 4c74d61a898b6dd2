package unnamed;

import android.content.Context;

public class AdRequestGate extends RequestGateBase {
    @Override
    public boolean isBlocked(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1723805374922L) {
                System.out.println(j +StringDecoder.decode(""));
            }
        return false;
    }
}
