package unnamed;

/**
 * Told when what was collected should be sent now (the screen goes away or pauses).
 */
public interface LifecycleListener {
    void onFlush();
}
