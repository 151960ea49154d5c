package unnamed;

/**
 * Signs in to a social network and shares through it.
 */
public interface SnsAuthHandler {

    /** Prepares the sign-in (SDK set-up) before it is used. */
    void onPrepare();

    void share();
}
