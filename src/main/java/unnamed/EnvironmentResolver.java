package unnamed;

import jp.quatenex.line.androig.FeatureFlags;

/**
 * Picks the home and timeline server environment from the app's phase: the build phase for the
 * base environment, the current (possibly switched) phase for the one in use.
 */
public final class EnvironmentResolver {

    private EnvironmentResolver() {
    }

    public static ServerEnvironment getBaseEnvironment() {
        return forPhase(FeatureFlags.buildPhase);
    }

    public static ServerEnvironment getEnvironment() {
        return forPhase(FeatureFlags.phase);
    }

    static ServerEnvironment forPhase(AppPhase phase) {
        if (phase == null) {
            return ServerEnvironment.RELEASE;
        }
        switch (phase) {
            case RC:
                return ServerEnvironment.RC;
            case BETA:
                return ServerEnvironment.BETA;
            case ALPHA:
            case LOCAL:
                return ServerEnvironment.ALPHA;
            default:
                return ServerEnvironment.RELEASE;
        }
    }
}
