// Stand-in for RxCache's RxCache: only the Builder call of MVPArms' rxCacheConfiguration hook (the app obtains
// no cache service, so nothing is cached and the option is not kept).
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            return this;
        }
    }
}
