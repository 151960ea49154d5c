package unnamed;

/**
 * A search result section that holds a resource (a cursor) and must be closed when the result
 * list is replaced or released.
 */
public interface ClosableSection {
    void close();
}
