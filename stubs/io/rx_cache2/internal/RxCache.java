// Stand-in for RxCache's RxCache: only its Builder as MVPArms' rxCacheConfiguration hook uses it
// (no provider caching: the app obtains no cache service).
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(File cacheDirectory, boolean useExpiredDataIfLoaderNotAvailable) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public boolean useExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(cacheDirectory, useExpiredDataIfLoaderNotAvailable);
        }
    }
}
