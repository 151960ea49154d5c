/*
 * Turns an action description and a URL into a typed action whose target values are derived on
 * demand. The constructor fixes the type, detail and url once: a missing or unrecognised type
 * becomes UNKNOWN and drops both the detail and the URL. The package id, market URL and target id
 * are computed on first request and kept in volatile fields. getLaunchIntent and getMarketUrl both
 * build on getPackageId, and hasTarget checks whichever value matters for the type.
 */
package unnamed;

import android.content.Intent;

public final class ActionInfo
{
    private final ButtonAction detail;
    private volatile String cachedMarketUrl;
    private volatile String cachedPackageId;
    private volatile String cachedTargetId;
    private final String url;
    private final ActionType2 type;

    /**
     * Type comes from ActionType2.fromValue; a null result or a null actionDetail gives UNKNOWN,
     * and for UNKNOWN the detail is dropped, so every detail-based getter falls back to an empty
     * string.
     */
    ActionInfo(final ActionDetail actionDetail, final String url) {
        if (actionDetail != null) {
            final ActionType2 fromValue = ActionType2.fromValue(actionDetail.type);
            this.type = ((fromValue != null) ? fromValue : ActionType2.UNKNOWN);
            ButtonAction detail;
            if (this.type == ActionType2.UNKNOWN) {
                detail = null;
            }
            else {
                detail = actionDetail.detail;
            }
            this.detail = detail;
        }
        else {
            this.type = ActionType2.UNKNOWN;
            this.detail = null;
        }
        String s = url;
        // The stored URL is never null: UNKNOWN actions and a null url both store an empty string,
        // so getUrl callers and hasTarget need no null check.
        if (this.type == ActionType2.UNKNOWN) {
            s = "";
        }
        else if (url == null) {
            s = "";
        }
        this.url = s;
    }

    public final Intent getLaunchIntent() {
        return ListItem.getLaunchIntent(this.getPackageId());
    }

    /**
     * getPackageId never returns null and buildMarketUrl turns an empty id into an empty string,
     * so an action with no package caches an empty market URL.
     */
    public final String getMarketUrl() {
        if (this.cachedMarketUrl == null) {
            this.cachedMarketUrl = ListItem.buildMarketUrl(this.getPackageId());
        }
        return this.cachedMarketUrl;
    }

    /**
     * Reads the androidPackageId entry from the install-app metadata map. A null detail, install
     * data or map, or a missing entry, leaves the id empty. Empty is cached like any other value,
     * so the lookup is not repeated once a value is stored.
     */
    public final String getPackageId() {
        String cachedPackageId = null;
        if (this.cachedPackageId == null) {
            final InstallAppData installAppData = (this.detail != null) ? this.detail.getInstallAppData() : null;
            if (installAppData != null && installAppData.metaDataMap != null) {
                cachedPackageId = installAppData.metaDataMap.get("androidPackageId");
            }
            this.cachedPackageId = cachedPackageId;
            if (this.cachedPackageId == null) {
                this.cachedPackageId = "";
            }
        }
        return this.cachedPackageId;
    }

    /**
     * Without add-friend data the target id is the empty string; with it, the stored value is
     * whatever targetId holds.
     */
    public final String getTargetId() {
        if (this.cachedTargetId == null) {
            final AddFriendData addFriendData = (this.detail != null) ? this.detail.getAddFriendData() : null;
            String targetId;
            if (addFriendData != null) {
                targetId = addFriendData.targetId;
            }
            else {
                targetId = "";
            }
            this.cachedTargetId = targetId;
        }
        return this.cachedTargetId;
    }

    public final ActionType2 getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * ADD_FRIEND needs a non-empty target id, INSTALL_APP a non-empty package id and JUMP_URL a
     * non-empty URL; any other type goes to the default branch and counts as having a target.
     */
    public final boolean hasTarget() {
        switch (this.type) {
            case ADD_FRIEND: {
                return StringUtils.isNotEmpty(this.getTargetId());
            }
            case INSTALL_APP: {
                return StringUtils.isNotEmpty(this.getPackageId());
            }
            case JUMP_URL: {
                return StringUtils.isNotEmpty(this.url);
            }
            default: {
                return true;
            }
        }
    }
}
