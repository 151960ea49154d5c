/*
 * Receives LoadTask results: onLoaded with images found locally, then onLoadedWithErrors with
 * downloaded images and per-item failures.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

import jp.quatenex.line.androig.model.VersionedSticonId;

public interface LoadCallback3 {
    void onLoaded(Map<VersionedSticonId, Bitmap> bitmaps);
    
    void onLoadedWithErrors(Map<VersionedSticonId, Bitmap> bitmaps , Map<VersionedSticonId, Throwable> errors);
}
