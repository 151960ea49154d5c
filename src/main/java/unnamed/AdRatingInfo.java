package unnamed;

/**
 * The store rating an app ad shows: how many stars to draw and the rating (e.g. 4.5).
 */
public class AdRatingInfo {

    public long starCount;
    public double rating;
    /** Whether the rating is shown at all. */
    public boolean enabled;

    public AdRatingInfo() {
    }
}
