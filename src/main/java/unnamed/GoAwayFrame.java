package unnamed;

/**
 * The server's notice that it closes the connection: the last stream it processed and a status
 * code (0 ok, 1 protocol error, 2 internal error).
 */
public final class GoAwayFrame {

    private final int lastGoodStreamId;
    private final int status;

    public GoAwayFrame(int lastGoodStreamId, int status) {
        this.lastGoodStreamId = lastGoodStreamId;
        this.status = status;
    }

    public int getLastGoodStreamId() {
        return lastGoodStreamId;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "GoAwayFrame{lastGoodStreamId=" + lastGoodStreamId + ", status=" + status + "}";
    }
}
