package unnamed;

/**
 * Whether the native image decoder can be used on this device; set once at start-up.
 */
public final class NativeDecoderState {

    public static volatile boolean available;

    private NativeDecoderState() {
    }
}
