package jp.quatenex.line.androig.common.access;

import jp.quatenex.line.androig.FeatureFlags;
import unnamed.ChannelTokenManager;

/**
 * The tokens a request to another service carries: the user's access token, and the channel
 * token of a service (from the cache, or fetched from the server when none is cached).
 */
public final class AccessTokenManager {

    private static final AccessTokenManager INSTANCE = new AccessTokenManager();

    private AccessTokenManager() {
    }

    public static AccessTokenManager getInstance() {
        return INSTANCE;
    }

    public static String getAccessToken() {
        return AccessFacade.getAccessToken();
    }

    /** The channel token of the service for this build's channel, or null when none can be had. */
    public String getChannelToken(ChannelType type) {
        return ChannelTokenManager.getInstance().getToken(type.getIdForBuild(FeatureFlags.buildPhase));
    }
}
