package unnamed;

/**
 * A data frame of a multiplexed connection: the stream it belongs to, its payload and whether it
 * is the stream's last frame.
 */
public class DataFrame {

    private final int streamId;
    private ByteSource data;
    private boolean last;

    public DataFrame(int streamId, ByteSource data, boolean last) {
        this.streamId = streamId;
        this.data = data != null ? data : ByteSources.EMPTY;
        this.last = last;
    }

    public final int getStreamId() {
        return streamId;
    }

    public final ByteSource getData() {
        return data;
    }

    public final boolean isLast() {
        return last;
    }

    /** A null payload leaves the frame empty. */
    public final void setData(ByteSource data) {
        this.data = data != null ? data : ByteSources.EMPTY;
    }

    public final void setLast(boolean last) {
        this.last = last;
    }
}
