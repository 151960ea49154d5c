package unnamed;

/**
 * Decides whether an item is kept.
 */
public interface ItemFilter {
    boolean test(Object item);
}
