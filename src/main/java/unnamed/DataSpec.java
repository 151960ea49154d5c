package unnamed;

import android.net.Uri;

/**
 * Which bytes of a media resource to read: its uri, the absolute position in the whole stream,
 * the position within the resource, the length (LENGTH_UNBOUNDED to read to the end), the cache
 * key and flags.
 */
public final class DataSpec {
    public static final long LENGTH_UNBOUNDED = -1L;

    public final Uri uri;
    public final long absoluteStreamPosition;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri) {
        this(uri, 0L, 0L, LENGTH_UNBOUNDED, null, 0);
    }

    /** position equals the absolute stream position. */
    public DataSpec(Uri uri, long absoluteStreamPosition, long length, String key) {
        this(uri, absoluteStreamPosition, absoluteStreamPosition, length, key, 0);
    }

    public DataSpec(Uri uri, long absoluteStreamPosition, long position, long length, String key, int flags) {
        if (absoluteStreamPosition < 0 || position < 0 || (length <= 0 && length != LENGTH_UNBOUNDED)) {
            throw new IllegalArgumentException("invalid range: " + absoluteStreamPosition + ", " + position + ", " + length);
        }
        this.uri = uri;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "DataSpec[" + this.uri + ", " + this.absoluteStreamPosition + ", " + this.position + ", " + this.length + ", " + this.key + ", " + this.flags + "]";
    }
}
