/*
 * Lazily builds one shared ObsService on a new DownloadManager, using double-checked locking so
 * threads racing on first use still create it only once.
 */
package jp.quatenex.line.androig.service;

import jp.quatenex.line.androig.service.obs.ObsService;

import unnamed.DownloadManager;

/**
 * Holds the one {@link ObsService} of the app, made on first use.
 */
public final class ObsServiceLocator {

    private static volatile ObsService service;

    private ObsServiceLocator() {
    }

    public static ObsService getService() {
        ObsService local = service;
        if (local == null) {
            synchronized (ObsServiceLocator.class) {
                // Checked again under the lock, since another thread may have created the service
                // after the unlocked read.
                if (service == null) {
                    service = new ObsService(new DownloadManager());
                }
                local = service;
            }
        }
        return local;
    }
}
