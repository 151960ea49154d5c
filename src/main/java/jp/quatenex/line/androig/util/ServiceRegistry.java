package jp.quatenex.line.androig.util;

import unnamed.FeatureFlags;
import unnamed.Localization;

/**
 * Which optional services the server turned on for this user. getDefault tells whether the
 * default service, the ad platform, is on.
 */
public enum ServiceRegistry {
    INSTANCE;

    /** Whether ads are shown (server feature "function.adp"). */
    public boolean getDefault() {
        FeatureFlags settings = Localization.getInstance().settings;
        return settings != null && settings.adp;
    }
}
