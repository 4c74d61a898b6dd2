// Stand-in for a piece of the ad SDK (the SDK can't be had here): a loader in the selector's sorted list.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class LoaderWrapper {
    public final AdLoader loader;

    public LoaderWrapper(AdLoader loader) {
        this.loader = loader;
    }
}
