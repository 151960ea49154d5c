package unnamed;

/**
 * A growing byte buffer. CompactWireProtocol writes a message body here first, so it can insert the
 * field masks of the structs before sending it.
 */
public final class WriteBuffer
{

    private byte[] array;
    private int length;

    public WriteBuffer()
    {
        array = new byte[256];
        length = 0;
    }

    public final void write(byte value)
    {
        ensureCapacity(length + 1);
        array[length++] = value;
    }

    public final void write(byte[] data, int offset, int count)
    {
        ensureCapacity(length + count);
        System.arraycopy(data, offset, array, length, count);
        length += count;
    }

    /** The backing array; only its first getLength() bytes are written. */
    public final byte[] getArray()
    {
        return array;
    }

    public final int getLength()
    {
        return length;
    }

    private void ensureCapacity(int needed)
    {
        if (needed > array.length)
        {
            byte[] grown = new byte[Math.max(needed, array.length * 2)];
            System.arraycopy(array, 0, grown, 0, length);
            array = grown;
        }
    }
}
