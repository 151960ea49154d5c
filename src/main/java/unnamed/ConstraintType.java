package unnamed;

/**
 * Which way a resize may change an image: only make it smaller, only make it larger, or either.
 */
public enum ConstraintType {
    CONSTRAINT_ShrinkOnly,
    CONSTRAINT_EnlargeOnly,
    CONSTRAINT_None
}
