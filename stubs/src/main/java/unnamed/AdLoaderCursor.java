// Stand-in for a piece of the ad SDK (the SDK can't be had here): where a waterfall stands: the loader it is on and the one after.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderCursor {
    public AdLoader current;
    public AdLoader nextLoader;
}
