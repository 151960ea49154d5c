package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns the bytes loaded from a URI into an object.
 */
public interface Parser<T> {

    /** url names the resource; in delivers its bytes. */
    T parse(String url, InputStream in) throws IOException;
}
