package unnamed;

/**
 * Runs the talk session of the main process: started once the application is set up, stopped when
 * it terminates. While started, operations are fetched for a registered account.
 */
public final class SessionController {

    private static final SessionController INSTANCE = new SessionController();

    private volatile boolean started;

    private SessionController() {
    }

    public static SessionController getInstance() {
        return INSTANCE;
    }

    public boolean isStarted() {
        return this.started;
    }

    /** Starts fetching operations when the account has finished registration; repeated calls do nothing. */
    public synchronized void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        if (AppVersionStore.isRegistrationCompleted()) {
            FetchOpPoller.getInstance().checkFetchOnResume();
        }
    }

    /** Stops fetching and the heartbeat of the connection. */
    public synchronized void stop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        FetchOpPoller.getInstance().cancelFetch();
        if (HeartbeatChecker.hasInstance()) {
            HeartbeatChecker.getInstance().stop();
        }
    }
}
