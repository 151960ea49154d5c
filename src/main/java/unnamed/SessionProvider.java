package unnamed;

import android.content.Context;

/**
 * Gives the ad components the signed-in account session, whose access token goes with their
 * server calls.
 */
public final class SessionProvider {

    private final Context context;

    public SessionProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The current account session; its token is null while nobody is signed in. */
    public AccountSession getSession() {
        return AccountSession.getInstance();
    }
}
