package unnamed;

/**
 * Makes a new, empty instance of one type (a collection, map or object) for a deserializer to
 * fill.
 */
public interface ObjectSupplier {

    Object construct();
}
