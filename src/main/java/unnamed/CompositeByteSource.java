package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;
import java.util.List;

/**
 * The frames of a response read as one source: their unread bytes, in order.
 */
public class CompositeByteSource extends ByteSource {

    /** copy: the frames' bytes are copied (always so here, the frames stay untouched). */
    public CompositeByteSource(ByteOrder order, List<ByteSource> parts, boolean copy) {
        this(order, join(parts));
    }

    private CompositeByteSource(ByteOrder order, byte[] joined) {
        super(joined, 0, joined.length, order);
    }

    private static byte[] join(List<ByteSource> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ByteSource part : parts) {
            if (part != null) {
                byte[] bytes = part.toByteArray();
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }
}
