package unnamed;

import org.json.JSONObject;

public final class TimelineAdInventory
{
    private final String accountKey;
    private final String materialKey;
    private final String languageMaterialKey;
    private final String sdata;
    private final String path;
    private final long createdTime;
    private final long startTime;
    private String requestTime;
    private final String postId;
    private final long expireDuration;
    private final long staleSeconds;
    private boolean loaded;
    private boolean fetched;
    private boolean shown;
    private boolean clicked;
    private boolean impressionSent;
    private boolean activeViewSent;
    private boolean trueViewSent;
    private boolean playFinishSent;
    private boolean removed;
    private int index;
    
    public TimelineAdInventory(final JSONObject jsonObject, final String path, final long createdTime, final long startTime, final long staleSeconds) {
        this.accountKey = JsonUtils.optString(jsonObject, "accountKey", "");
        this.materialKey = JsonUtils.optString(jsonObject, "materialKey", "");
        this.languageMaterialKey = JsonUtils.optString(jsonObject, "languageMaterialKey", "");
        this.sdata = JsonUtils.optString(jsonObject, "sdata", "");
        this.expireDuration = JsonUtils.optLong(jsonObject, "expireDuration", 0L);
        this.postId = JsonUtils.optString(jsonObject, "postId", "");
        this.path = path;
        this.createdTime = createdTime;
        this.startTime = startTime;
        this.staleSeconds = staleSeconds;
    }
    
    public final void start(final int index) {
        this.requestTime = String.valueOf(System.currentTimeMillis());
        this.loaded = false;
        this.fetched = false;
        this.shown = false;
        this.clicked = false;
        this.impressionSent = false;
        this.activeViewSent = false;
        this.trueViewSent = false;
        this.playFinishSent = false;
        this.index = index;
    }
    
    public final boolean isExpired() {
        return this.expireDuration > 0L && System.currentTimeMillis() > this.startTime + this.expireDuration;
    }
    
    public final boolean isStale() {
        return System.currentTimeMillis() - this.startTime > this.staleSeconds * 1000L;
    }
    
    public final String getAccountKey() {
        return this.accountKey;
    }
    
    public final String getMaterialKey() {
        return this.materialKey;
    }
    
    public final String getLanguageMaterialKey() {
        return this.languageMaterialKey;
    }
    
    public final String getSdata() {
        return this.sdata;
    }
    
    public final String getPath() {
        return this.path;
    }
    
    public final long getCreatedTime() {
        return this.createdTime;
    }
    
    public final long getStartTime() {
        return this.startTime;
    }
    
    public final String getRequestTime() {
        return this.requestTime;
    }
    
    public final boolean isLoaded() {
        return this.loaded;
    }
    
    public final void markLoaded() {
        this.loaded = true;
    }
    
    public final boolean isFetched() {
        return this.fetched;
    }
    
    public final void markFetched() {
        this.fetched = true;
    }
    
    public final boolean isShown() {
        return this.shown;
    }
    
    public final void markShown() {
        this.shown = true;
    }
    
    public final boolean isClicked() {
        return this.clicked;
    }
    
    public final void markClicked() {
        this.clicked = true;
    }
    
    public final int getSlotIndex() {
        return this.index;
    }

    /** An ad is in use once start() has placed it in a slot. */
    public final boolean isUsed() {
        return this.requestTime != null;
    }
    
    public final String replaceTokens(final String s) {
        String s2 = s;
        if (s.contains("{adServerTs}")) {
            s2 = s.replace("{adServerTs}", String.valueOf(this.createdTime));
        }
        String replace = s2;
        if (s2.contains("{eventTsDelta}")) {
            replace = s2.replace("{eventTsDelta}", String.valueOf(System.currentTimeMillis() - this.startTime));
        }
        return replace;
    }
    
    public final String getPostId() {
        return this.postId;
    }

    /** Each tracking stat below is sent once per showing (start resets them). */
    public final boolean isImpressionSent() {
        return this.impressionSent;
    }

    public final void markImpressionSent() {
        this.impressionSent = true;
    }

    public final boolean isActiveViewSent() {
        return this.activeViewSent;
    }

    public final void markActiveViewSent() {
        this.activeViewSent = true;
    }

    public final boolean isTrueViewSent() {
        return this.trueViewSent;
    }

    public final void markTrueViewSent() {
        this.trueViewSent = true;
    }

    public final boolean isPlayFinishSent() {
        return this.playFinishSent;
    }

    public final void markPlayFinishSent() {
        this.playFinishSent = true;
    }

    /** A removed ad (hidden by the user) is no longer an anchor for loading the feed around it. */
    public final boolean isRemoved() {
        return this.removed;
    }

    public final void markRemoved() {
        this.removed = true;
    }
}
