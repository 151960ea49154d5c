package unnamed;

/**
 * The byte channel under a Thrift protocol (HTTP, encrypted HTTP, Java streams). readAll and the
 * writes throw their TransportException without declaring it, as the protocols calling them
 * declare none.
 */
public abstract class ByteTransport {

    public boolean isOpen() {
        return true;
    }

    public void open() throws TransportException {
    }

    public abstract void close();

    /** Reads up to length bytes; returns how many, or -1 at the end of the stream. */
    public abstract int read(byte[] buffer, int offset, int length) throws TransportException;

    /** Reads exactly length bytes into buffer from offset 0. */
    public int readAll(byte[] buffer, int length) {
        int got = 0;
        try {
            while (got < length) {
                int n = read(buffer, got, length - got);
                if (n <= 0) {
                    throw new TransportException("Cannot read. Remote side has closed. Tried to read "
                        + length + " bytes, but only got " + got + " bytes.", (byte) 0);
                }
                got += n;
            }
        } catch (TransportException e) {
            throw ByteTransport.<RuntimeException>sneakyThrow(e);
        }
        return got;
    }

    public abstract void write(byte[] buffer, int offset, int length);

    public void write(byte[] buffer) {
        write(buffer, 0, buffer.length);
    }

    /** Sends what was written. */
    public void flush() throws TransportException {
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
