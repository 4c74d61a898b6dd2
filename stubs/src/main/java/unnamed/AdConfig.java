// Stand-in for a piece of the ad SDK (the SDK can't be had here): a chain node's settings (its name, ad source and retry delay) and the cache settings.
package unnamed;

public class AdConfig {
    private final String name;
    private final String sourceId;
    private final long retryDelay;

    public AdConfig(String name, String sourceId, long retryDelay) {
        this.name = name;
        this.sourceId = sourceId;
        this.retryDelay = retryDelay;
    }

    public String getName() {
        return name;
    }

    public String getSourceId() {
        return sourceId;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    /** Whether a cache lists each loader once, expired ones left out: only the SDK's settings turn it on. */
    public boolean isDedupEnabled() {
        return false;
    }
}
