package unnamed;

/**
 * How a resize fits the image to its target width and height: scaled so that the larger of the
 * two ratios fits (the whole image fits inside), or so that the smaller one does (the target is
 * filled and the rest overflows).
 */
public enum FitMode {
    CONSTRAINT_FitLargerOne,
    CONSTRAINT_FitSmallerOne
}
