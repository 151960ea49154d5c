package unnamed;

/**
 * Single-method source of a SortKey value.
 */
public interface ResultSource {
    SortKey get();
}
