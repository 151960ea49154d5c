package unnamed;

/**
 * Marks an object that holds on to another one for its whole life.
 */
public interface Holder {
}
