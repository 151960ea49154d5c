/*
 * Image handler for content thumbnails: the cache key is the thumbnail path derived from the
 * item's client id, and every key maps to the same thumbnail directory.
 */
package unnamed;

import android.util.Pair;

import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.util.VideoSizeUtil;

import java.io.File;

final class ContentThumbnailCallback extends BaseImageCallback {

    @Override
    protected final CacheSize createConfig() {
        return new CacheSize(150, 20, 100, 0.2F);
    }

    @Override
    public final String getCacheKey(String url, Object target) {
        // The target must be a Pair whose first element is the content item, the shape
        // ThumbnailManager.loadThumbnailWithListener builds; any other object fails this cast.
        Pair<KeepContentItemDTO, ProgressHandler> request = (Pair<KeepContentItemDTO, ProgressHandler>) target;
        KeepContentItemDTO itemDTO = (KeepContentItemDTO) request.first;
        return VideoSizeUtil.getThumbnailPath(itemDTO.getClientId());
    }

    @Override
    public final File getCacheFile(String cacheKey, Object target) {
        return VideoSizeUtil.getThumbnailDir();
    }


}
