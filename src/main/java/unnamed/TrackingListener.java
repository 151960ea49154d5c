package unnamed;

/**
 * Listener the app may hand to the tracking service when it starts it; the service and its
 * event deliverer keep it, but report nothing to it yet.
 */
public interface TrackingListener {
}
