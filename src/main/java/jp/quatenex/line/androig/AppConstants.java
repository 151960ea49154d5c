package jp.quatenex.line.androig;

import unnamed.ApplicationType;

/**
 * Values the app sends to describe itself to the servers.
 */
public final class AppConstants {

    /** The application-type code of this Android client in the server's ApplicationType list. */
    public static final int APPLICATION_TYPE_ANDROID = 32;

    /** The client type the add-friend banner is requested for (null while the code is unknown). */
    public static final ApplicationType BANNER_TYPE = ApplicationType.findByValue(APPLICATION_TYPE_ANDROID);

    private AppConstants() {
    }
}
