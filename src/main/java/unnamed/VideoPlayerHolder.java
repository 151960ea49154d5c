package unnamed;

/**
 * A player slot handed out by a VideoPlayerPool for one item of data. A primary holder is the one
 * that may play; the others only show their item.
 */
public final class VideoPlayerHolder<T> {

    private final T data;
    private final boolean primary;

    public VideoPlayerHolder(T data, boolean primary) {
        this.data = data;
        this.primary = primary;
    }

    public T getData() {
        return data;
    }

    public boolean isPrimary() {
        return primary;
    }
}
