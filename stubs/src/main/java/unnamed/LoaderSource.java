// Stand-in for a piece of the ad SDK (the SDK can't be had here): where loaders of a key come from.
package unnamed;

import java.util.Set;

public interface LoaderSource {
    Set<AdLoaderUtil> getLoaders(String key);
}
