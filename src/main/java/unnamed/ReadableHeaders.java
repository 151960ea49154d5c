package unnamed;

/**
 * A frame whose name/value headers can be read back, such as a response headers frame. Names are
 * lowercase; getHeader returns null for a header that is not present.
 */
public interface ReadableHeaders {

    String getHeader(String name);
}
