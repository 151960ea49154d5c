package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out player holders for list items. At most primaryLimit holders in use are primary at a
 * time; a recycled primary slot goes to the next holder obtained.
 */
public class VideoPlayerPool<T> {

    private final int primaryLimit;
    private final List<VideoPlayerHolder<?>> inUse = new ArrayList<VideoPlayerHolder<?>>();

    public VideoPlayerPool(int primaryLimit) {
        this.primaryLimit = primaryLimit;
    }

    public synchronized VideoPlayerHolder<T> obtain(Context context, T data) {
        int primaries = 0;
        for (VideoPlayerHolder<?> holder : inUse) {
            if (holder.isPrimary()) {
                primaries++;
            }
        }
        VideoPlayerHolder<T> holder = new VideoPlayerHolder<T>(data, primaries < primaryLimit);
        inUse.add(holder);
        return holder;
    }

    public synchronized boolean isInUse(VideoPlayerHolder<?> holder) {
        return holder != null && inUse.contains(holder);
    }

    public synchronized void recycle(VideoPlayerHolder<?> holder) {
        inUse.remove(holder);
    }

    /** Drops every holder. */
    public synchronized void clear() {
        inUse.clear();
    }
}
