package unnamed;

/**
 * A ping frame of the multiplexed connection: sent with a new id to check the connection, and
 * echoed back by the server with the same id.
 */
public final class PingFrame {

    private final int id;

    public PingFrame(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "PingFrame{id=" + this.id + "}";
    }
}
