package unnamed;

/**
 * The body of a response message as it came off the connection (or after decryption).
 */
public class ContentBuffer extends ByteSource {

    public ContentBuffer(byte[] data) {
        super(data);
    }
}
