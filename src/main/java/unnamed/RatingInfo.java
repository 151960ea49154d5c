package unnamed;

/** The store rating shown on an app install ad: shape of the marks, current and maximum rating. */
public final class RatingInfo {
    public int shapeType;
    public double currentRating;
    public double maxRating;
    public boolean visible;
}
