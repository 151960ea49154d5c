package unnamed;

/**
 * Whether startup asks the fetch scheduler for an immediate fetch: only once an account is
 * registered, since there is nothing to fetch before that.
 */
public final class FetchSettings {

    private FetchSettings() {
    }

    public static boolean isEnabled() {
        return AccountSession.getProfile() != null;
    }
}
