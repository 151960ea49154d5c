package unnamed;

/**
 * Told about the IVR session: once when it connects, and on each later state change.
 */
public interface IvrStateListener {
    void onConnected(IvrSession session);

    void onStateChanged(IvrSession session);
}
