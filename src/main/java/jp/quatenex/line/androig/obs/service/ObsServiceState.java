package jp.quatenex.line.androig.obs.service;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Whether received messages' media is handed to the download service for fetching ahead: only
 * while the application is up.
 */
public final class ObsServiceState {

    private ObsServiceState() {
    }

    public static boolean isEnabled() {
        return ApplicationHolder.getApplication() != null;
    }
}
