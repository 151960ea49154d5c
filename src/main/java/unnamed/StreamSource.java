/*
 * Each open call must return a fresh stream, because loadBitmap opens it twice.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface StreamSource {
    InputStream open() throws FileNotFoundException;
}
