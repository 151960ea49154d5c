package unnamed;

import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicOptions;

/**
 * Ringtone music service calls.
 */
final class RMSUtil {

    private RMSUtil() {
    }

    /**
     * Asks the music server which of trackIds are still verified and hands those ids to callback.
     * Runs on the calling thread; when the request fails the callback is not called, so no
     * ringtone loses its verified state over a network error.
     */
    static void verifyTrackIds(PermissionCallback callback, String[] trackIds) {
        if (callback == null || trackIds == null || trackIds.length == 0) {
            return;
        }
        MusicOptions options = MusicManager.fetchTrackDetails(trackIds);
        if (options != null && options.isSuccess()) {
            callback.onResult(options.getTrackIds());
        }
    }
}
