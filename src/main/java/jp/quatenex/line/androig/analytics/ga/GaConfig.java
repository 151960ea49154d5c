package jp.quatenex.line.androig.analytics.ga;

/**
 * Whether screens and events are reported to analytics. On unless switched off (for example by
 * the user's privacy settings).
 */
public final class GaConfig {

    private static volatile boolean enabled = true;

    private GaConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        GaConfig.enabled = enabled;
    }
}
