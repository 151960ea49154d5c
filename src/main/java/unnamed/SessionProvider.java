package unnamed;

import android.content.Context;

/**
 * Gives the ad components the signed-in account session, whose access token goes with their
 * server calls.
 */
public final class SessionProvider {

    private final Context context;
    private final UserInfo userInfo = new UserInfo();

    public SessionProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The ad user's id and key, starting from the defaults set before the SDK started. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The current account session; its token is null while nobody is signed in. */
    public AccountSession getSession() {
        return AccountSession.getInstance();
    }
}
