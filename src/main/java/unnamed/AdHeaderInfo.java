package unnamed;

/**
 * What replaces a line of an ad post's text: a typed content, so far only TYPE_APP_INSTALL, the
 * store rating of the promoted app.
 */
public final class AdHeaderInfo {

    /** The store rating of an app install ad. */
    public static final int TYPE_APP_INSTALL = 1000;

    private final int type;
    private final RatingInfo rating;

    public AdHeaderInfo(int type, RatingInfo rating) {
        this.type = type;
        this.rating = rating;
    }

    public int getType() {
        return this.type;
    }

    public boolean isAppInstall() {
        return this.type == TYPE_APP_INSTALL;
    }

    /** The rating as the star view draws it (maxRating stars, currentRating filled), or null. */
    public AdRatingInfo getRatingInfo() {
        if (this.rating == null) {
            return null;
        }
        AdRatingInfo info = new AdRatingInfo();
        info.starCount = (long) this.rating.maxRating;
        info.rating = this.rating.currentRating;
        info.enabled = this.rating.visible;
        return info;
    }
}
