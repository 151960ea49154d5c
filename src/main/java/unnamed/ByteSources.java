package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Makers of ByteSources: an empty one, one over an array, one joining several.
 */
public final class ByteSources {

    public static final ByteSource EMPTY = new ByteSource(new byte[0]);

    private ByteSources() {
    }

    public static ByteSource wrap(byte[] data) {
        return data == null || data.length == 0 ? new ByteSource(new byte[0]) : new ByteSource(data);
    }

    /** One source with the unread bytes of each source in turn (null ones skipped). */
    public static ByteSource merge(ByteSource... sources) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (sources != null) {
            for (ByteSource source : sources) {
                if (source != null) {
                    byte[] bytes = source.toByteArray();
                    out.write(bytes, 0, bytes.length);
                }
            }
        }
        return new ByteSource(out.toByteArray());
    }
}
