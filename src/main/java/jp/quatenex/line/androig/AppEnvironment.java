package jp.quatenex.line.androig;

/**
 * Which kind of build this is, from {@link BuildConfig#APP_PHASE}: a beta build uses the beta
 * servers and the beta URL scheme ("lineb://"); other builds use the default scheme.
 */
public final class AppEnvironment {

    private static final String PHASE_BETA = "BETA";

    private AppEnvironment() {
    }

    public static boolean isBeta() {
        return PHASE_BETA.equalsIgnoreCase(BuildConfig.APP_PHASE);
    }

    /** Links written with the beta scheme are opened with the default one. */
    public static boolean useDefaultScheme() {
        return !isBeta();
    }
}
