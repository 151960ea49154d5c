package unnamed;

/**
 * Something that renders itself as a URL query string ("a=1&b=2"). Implementations provide it
 * under either name; each name falls back to the other.
 */
public interface QueryStringable {

    default String toQueryString() {
        return getQueryString();
    }

    default String getQueryString() {
        return toQueryString();
    }
}
