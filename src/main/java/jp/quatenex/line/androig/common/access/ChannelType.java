package jp.quatenex.line.androig.common.access;

import unnamed.AppPhase;

/**
 * The services that get a channel token of their own. Each has its channel id, which release
 * builds (and release candidates) take from the release configuration and other phases from
 * the development one; the ids are configuration placeholders until set for a deployment.
 */
public enum ChannelType {
    KEEP("YOUR_KEEP_CHANNEL_ID", "YOUR_KEEP_DEV_CHANNEL_ID"),
    POKER_SERVER("YOUR_POKER_CHANNEL_ID", "YOUR_POKER_DEV_CHANNEL_ID"),
    OBS_SERVER("YOUR_OBS_CHANNEL_ID", "YOUR_OBS_DEV_CHANNEL_ID");

    private final String releaseId;

    private final String developmentId;

    ChannelType(String releaseId, String developmentId) {
        this.releaseId = releaseId;
        this.developmentId = developmentId;
    }

    /** The channel id for a build phase. */
    public String getIdForBuild(AppPhase phase) {
        return phase == AppPhase.RELEASE || phase == AppPhase.RC ? releaseId : developmentId;
    }
}
