package unnamed;

/**
 * Told by an AudioLink when its audio link starts and when it stops.
 */
public interface AudioLinkStateListener {
    void onStarted();

    void onStopped();
}
