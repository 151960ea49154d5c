package unnamed;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Conversions between stored path strings and Uris for files on the device's storage, and the
 * list of storage roots to search.
 */
public final class StoragePaths {

    private StoragePaths() {
    }

    /**
     * A Uri for the stored text: a value with a scheme ("file://...", "content://...") is parsed
     * as is, a plain path becomes a file Uri; null or empty gives null.
     */
    public static Uri parse(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        if (value.startsWith("/")) {
            return Uri.fromFile(new File(value));
        }
        return Uri.parse(value);
    }

    public static Uri toUri(String value) {
        return parse(value);
    }

    /** The file a stored path or file Uri names. */
    public static File resolve(String value) {
        Uri uri = parse(value);
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return new File(value);
    }

    /** True when a tone's source is there: an app resource (a built-in tone), or a file that exists. */
    public static boolean isStorageUri(Uri uri) {
        if (uri != null && "file".equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        return uri != null && "android.resource".equals(uri.getScheme());
    }

    /** Paths of the external storage roots, primary first, without duplicates. */
    public static List<String> getStorageRoots() {
        Set<String> roots = new LinkedHashSet<String>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            roots.add(primary.getAbsolutePath());
        }
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary != null) {
            for (String path : secondary.split(File.pathSeparator)) {
                if (path.length() > 0 && new File(path).isDirectory()) {
                    roots.add(path);
                }
            }
        }
        return new ArrayList<String>(roots);
    }
}
