package unnamed;

import android.content.Context;

/**
 * Loads the preview images of timeline ads (photo or video first frame) ahead of their display,
 * so an ad's image is already in memory when its post scrolls into view.
 */
public final class VideoPlayer {

    private final AbstractImageLoader loader = new AbstractImageLoader();

    /** Starts loading the image of request; it stays in this loader's memory cache. */
    public void prefetch(Context context, TimelineImageRequest request) {
        if (context != null && request != null) {
            loader.load(context, request, null);
        }
    }
}
