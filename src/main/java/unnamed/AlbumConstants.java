/*
 * Holds album constants: a fourteen-digit year-to-second timestamp format and a relative album
 * directory name that ends with the file separator.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;

public final class AlbumConstants {
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final String albumDirectory = "linealbum" + File.separatorChar;
}
