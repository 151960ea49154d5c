/*
 * Image handler for raw images: default cache size, cache files in the raw image directory, and
 * the inherited cache key.
 */
package unnamed;

import com.linecorp.linekeep.util.VideoSizeUtil;

import java.io.File;

final class RawImageCallback extends BaseImageCallback {
    @Override
    protected final CacheSize createConfig() {
        return CachePolicies.DEFAULT_SIZE;
    }

    @Override
    public final File getCacheFile(String cacheKey, Object target) {
        return VideoSizeUtil.getRawImageDir();
    }
}
