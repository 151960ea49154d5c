package unnamed;

/**
 * A request for the ads of one ad unit: the unit id, the user's country, and whether the media of
 * the ads should be fetched ahead (null: not asked).
 */
public final class AdRequest2 {

    private final String adUnitId;
    private final String userCountry;
    private final Boolean preloadMedia;

    public AdRequest2(String adUnitId, String userCountry, Boolean preloadMedia) {
        this.adUnitId = adUnitId;
        this.userCountry = userCountry;
        this.preloadMedia = preloadMedia;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public Boolean getPreloadMedia() {
        return preloadMedia;
    }

    /** A key for caching the response of this request: unit and country. */
    public String getCacheKey() {
        return adUnitId + "|" + userCountry;
    }
}
