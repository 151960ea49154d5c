package unnamed;

/**
 * Decides whether a value (with its context object) passes a filter.
 */
public interface StringFilter2 {

    boolean accept(Object value, Object context);
}
