package unnamed;

/**
 * Starts the upload of the ad events stored in an earlier run, once the components are up.
 */
public class AdEventFlusher {

    private final AdRequestManager2 manager;
    private final ResourceLoader resourceLoader;
    private boolean started;

    public AdEventFlusher(AdRequestManager2 manager, ResourceLoader resourceLoader) {
        this.manager = manager;
        this.resourceLoader = resourceLoader;
    }

    /** Checks the stored events once; a second call does nothing. */
    public synchronized void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        this.manager.refresh();
    }
}
