// Stand-in for a piece of the ad SDK (the SDK can't be had here): a request to a loader cache, made by the
// cache's Builder or from DEFAULT through its with* copies. A cache reads only the key, whether expired
// loaders are left out (flag) and whether shown ones are (filter); the other settings take no part here,
// so setting them leaves the request as it is.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public final class AdRequestFactory implements Cloneable {
    public static final AdRequestFactory DEFAULT = new AdRequestFactory();

    String position;
    boolean flag;
    boolean filter;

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
        return this;
    }

    public AdRequestFactory withTimeout(Long value) {
        return this;
    }

    public AdRequestFactory withCallback(Object value) {
        return this;
    }

    public AdRequestFactory withLoader(AdLoader value) {
        return this;
    }

    /** Whether only unexpired loaders count. */
    public AdRequestFactory withFlag(boolean value) {
        AdRequestFactory r = copy();
        r.flag = value;
        return r;
    }

    public AdRequestFactory withIgnore(boolean value) {
        return this;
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
            return this;
        }

        public Builder setPosId(String value) {
            return this;
        }

        public Builder setVPosId(String value) {
            return this;
        }

        public Builder setLoader(AdLoader value) {
            return this;
        }

        public Builder setNeedBid(boolean value) {
            return this;
        }

        public Builder setFilled(boolean value) {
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
