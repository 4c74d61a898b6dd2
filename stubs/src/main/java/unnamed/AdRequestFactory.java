// Stand-in for a piece of the ad SDK (the SDK can't be had here): a request to a loader cache, made by the
// cache's Builder or from DEFAULT through its with* copies.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public final class AdRequestFactory implements Cloneable {
    public static final AdRequestFactory DEFAULT = new AdRequestFactory();

    String position;
    String posId;
    String vPosId;
    AdLoader loader;
    boolean cache;
    boolean needBid;
    boolean filled;
    boolean filter;
    boolean preload;
    boolean flag;
    boolean ignore;
    Long timeout;
    Object callback;

    private AdRequestFactory() {
    }

    private AdRequestFactory copy() {
        try {
            return (AdRequestFactory) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public AdRequestFactory withPosition(String value) {
        AdRequestFactory r = copy();
        r.position = value;
        return r;
    }

    public AdRequestFactory withPreload(boolean value) {
        AdRequestFactory r = copy();
        r.preload = value;
        return r;
    }

    public AdRequestFactory withTimeout(Long value) {
        AdRequestFactory r = copy();
        r.timeout = value;
        return r;
    }

    public AdRequestFactory withCallback(Object value) {
        AdRequestFactory r = copy();
        r.callback = value;
        return r;
    }

    public AdRequestFactory withLoader(AdLoader value) {
        AdRequestFactory r = copy();
        r.loader = value;
        return r;
    }

    /** Whether only unexpired loaders count. */
    public AdRequestFactory withFlag(boolean value) {
        AdRequestFactory r = copy();
        r.flag = value;
        return r;
    }

    public AdRequestFactory withIgnore(boolean value) {
        AdRequestFactory r = copy();
        r.ignore = value;
        return r;
    }

    public AdRequestFactory build() {
        return copy();
    }

    public static final class Builder {
        private final AdRequestFactory request = new AdRequestFactory();

        public static Builder newRequest(String position) {
            Builder b = new Builder();
            b.request.position = position;
            b.request.flag = true;
            return b;
        }

        public Builder setCache(boolean value) {
            request.cache = value;
            return this;
        }

        public Builder setPosId(String value) {
            request.posId = value;
            return this;
        }

        public Builder setVPosId(String value) {
            request.vPosId = value;
            return this;
        }

        public Builder setLoader(AdLoader value) {
            request.loader = value;
            return this;
        }

        public Builder setNeedBid(boolean value) {
            request.needBid = value;
            return this;
        }

        public Builder setFilled(boolean value) {
            request.filled = value;
            return this;
        }

        /** Whether only loaders not shown yet count. */
        public Builder setFilter(boolean value) {
            request.filter = value;
            return this;
        }

        public AdRequestFactory build() {
            return request.copy();
        }
    }
}
