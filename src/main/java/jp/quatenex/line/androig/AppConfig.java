package jp.quatenex.line.androig;

/**
 * Build facts that screens ask about.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /** A beta build (see {@link AppEnvironment#isBeta()}). */
    public static boolean isLineBeta() {
        return AppEnvironment.isBeta();
    }
}
