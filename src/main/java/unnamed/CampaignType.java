package unnamed;

/**
 * What an ad promotes, which decides what a click opens: an app (launched, or its store page when
 * not installed), a campaign of an app (its tracking page), or a web page.
 */
public enum CampaignType {
    APP,
    CAMPAIGN,
    WEB,
    UNKNOWN;

    /** The type of this name (case ignored); UNKNOWN for null or an unknown name. */
    public static CampaignType fromName(String name) {
        if (name != null) {
            for (CampaignType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
