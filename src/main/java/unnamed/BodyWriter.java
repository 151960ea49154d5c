package unnamed;

/**
 * The single data frame that carries a small request body; the payload and the last flag are set
 * after it is made.
 */
public final class BodyWriter extends DataFrame {

    public BodyWriter(int streamId) {
        super(streamId, null, false);
    }
}
