package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A readable run of bytes (a response body or a frame of one): reads move a read position
 * forward; the length counts the bytes not read yet. Integers are read in the source's byte order.
 */
public class ByteSource {

    private final byte[] data;
    private final int end;
    private final ByteOrder order;
    private int position;

    public ByteSource(byte[] data) {
        this(data, 0, data.length, ByteOrder.BIG_ENDIAN);
    }

    public ByteSource(byte[] data, int offset, int length, ByteOrder order) {
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + " of " + data.length);
        }
        this.data = data;
        this.position = offset;
        this.end = offset + length;
        this.order = order;
    }

    /** Bytes left to read. */
    public int available() {
        return end - position;
    }

    public int getLength() {
        return available();
    }

    public int getSize() {
        return available();
    }

    public int length() {
        return available();
    }

    public ByteOrder order() {
        return order;
    }

    /** Fills dst from the next bytes; fails when fewer are left. */
    public void readFully(byte[] dst) {
        read(dst, 0, dst.length);
    }

    public void read(byte[] dst) {
        read(dst, 0, dst.length);
    }

    /** Copies the next length bytes into dst at offset; fails when fewer are left. */
    public void read(byte[] dst, int offset, int length) {
        if (length > available()) {
            throw new IndexOutOfBoundsException("need " + length + " bytes, " + available() + " left");
        }
        System.arraycopy(data, position, dst, offset, length);
        position += length;
    }

    public byte readByte() {
        if (available() < 1) {
            throw new IndexOutOfBoundsException("no byte left");
        }
        return data[position++];
    }

    /** The next four bytes as an int, in the source's byte order. */
    public int readInt() {
        if (available() < 4) {
            throw new IndexOutOfBoundsException("need 4 bytes, " + available() + " left");
        }
        int value = ByteBuffer.wrap(data, position, 4).order(order).getInt();
        position += 4;
        return value;
    }

    /** The bytes not read yet, in a new buffer; the read position stays. */
    public ByteBuffer toByteBuffer() {
        byte[] copy = new byte[available()];
        System.arraycopy(data, position, copy, 0, copy.length);
        return ByteBuffer.wrap(copy).order(order);
    }

    /** The bytes not read yet, copied; the read position stays. */
    public byte[] toByteArray() {
        return toByteBuffer().array();
    }

    /** Drops what is left. */
    public void close() {
        position = end;
    }
}
