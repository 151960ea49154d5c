package jp.quatenex.line.androig.obs.service;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.net.OBSApiService;

/**
 * Keeps the object-storage service running while operations from the server are processed, as
 * they may download or copy objects: start() before a batch, stop() after it. Nested batches keep
 * it running until the outermost one stops.
 */
public final class ObsServiceManager {

    private static final ObsServiceManager INSTANCE = new ObsServiceManager();

    private int activeCount;

    private ObsServiceManager() {
    }

    public static ObsServiceManager getInstance() {
        return INSTANCE;
    }

    /** Whether the service can be run: only once the application is up. */
    public static boolean isEnabled() {
        return ApplicationHolder.getApplication() != null;
    }

    public synchronized void start() {
        activeCount++;
        if (activeCount == 1) {
            Context context = ApplicationHolder.getApplication();
            context.startService(new Intent(context, OBSApiService.class));
        }
    }

    public synchronized void stop() {
        if (activeCount == 0) {
            return;
        }
        activeCount--;
        if (activeCount == 0) {
            Context context = ApplicationHolder.getApplication();
            context.stopService(new Intent(context, OBSApiService.class));
        }
    }
}
