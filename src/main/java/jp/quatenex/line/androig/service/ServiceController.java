package jp.quatenex.line.androig.service;

import android.content.Context;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Starts and stops the app's background services together: LineService, and the buddy service
 * binding, which ServiceLocator makes on first request.
 */
public final class ServiceController {
    private static final ServiceController INSTANCE = new ServiceController();

    private boolean started;

    private ServiceController() {
    }

    public static ServiceController getInstance() {
        return INSTANCE;
    }

    /** Safe to call on every resume: services already running are left alone. */
    public synchronized void start() {
        Context context = ApplicationHolder.getApplication();
        LineService.start(context);
        ServiceLocator.getBuddyService(0);
        this.started = true;
    }

    public synchronized void stop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        LineService.stop(ApplicationHolder.getApplication());
    }

    public synchronized boolean isStarted() {
        return this.started;
    }
}
