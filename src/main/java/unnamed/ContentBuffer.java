package unnamed;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * The body of a response message as it came off the connection (or after decryption).
 */
public class ContentBuffer extends ByteSource {

    public ContentBuffer(byte[] data) {
        super(data);
    }

    /** A copy of the buffer's readable bytes; the buffer's read position does not move. */
    public ContentBuffer(ChannelBuffer content) {
        this(copyReadable(content));
    }

    private static byte[] copyReadable(ChannelBuffer content) {
        byte[] data = new byte[content == null ? 0 : content.readableBytes()];
        if (data.length > 0) {
            content.getBytes(content.readerIndex(), data);
        }
        return data;
    }
}
