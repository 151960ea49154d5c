package unnamed;

/**
 * Mutable byte position an extractor reports back: after a read asks for a seek, the caller
 * reopens its input at this position.
 */
public final class PositionHolder {

    public long position;
}
