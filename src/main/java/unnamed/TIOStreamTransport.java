/*
 * Adapts an InputStream, an OutputStream or both to the byte transport. Reads, writes and flushes
 * go straight to the matching stream, and each IOException comes back as a TransportException with
 * type byte 0. Either stream may be absent; the operation that needs it then throws a
 * TransportException instead of a null pointer error. close ends and drops both streams, after
 * which isOpen reports false and every operation throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A transport over plain Java streams; the structs use it to serialize themselves through
 * ObjectOutputStream and ObjectInputStream.
 */
public class TIOStreamTransport extends ByteTransport {

    protected InputStream inputStream;
    protected OutputStream outputStream;

    protected TIOStreamTransport() {
    }

    public TIOStreamTransport(InputStream in) {
        this.inputStream = in;
    }

    public TIOStreamTransport(OutputStream out) {
        this.outputStream = out;
    }

    public TIOStreamTransport(InputStream in, OutputStream out) {
        this.inputStream = in;
        this.outputStream = out;
    }

    @Override
    public boolean isOpen() {
        // Open means at least one stream is held, so a write-only transport counts as open even
        // though read would throw.
        return inputStream != null || outputStream != null;
    }

    @Override
    public void close() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            // closing is best effort
        }
        // A separate try block means a failure while closing the input still lets the output be
        // closed.
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            // closing is best effort
        }
        // Dropping both references makes isOpen false and later calls throw, even when a close
        // failed.
        inputStream = null;
        outputStream = null;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws TransportException {
        if (inputStream == null) {
            throw new TransportException("Cannot read from null inputStream", (byte) 0);
        }
        try {
            // The stream's count is passed straight through, including -1 at end of stream, and a
            // short read is not retried.
            return inputStream.read(buffer, offset, length);
        } catch (IOException e) {
            throw new TransportException(e, (byte) 0);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        if (outputStream == null) {
            // write has no throws clause, so its failures leave through sneakyThrow rather than as
            // a declared checked exception.
            throw sneakyThrow(new TransportException("Cannot write to null outputStream", (byte) 0));
        }
        try {
            outputStream.write(buffer, offset, length);
        } catch (IOException e) {
            throw sneakyThrow(new TransportException(e, (byte) 0));
        }
    }

    @Override
    public void flush() throws TransportException {
        if (outputStream == null) {
            throw new TransportException("Cannot flush null outputStream", (byte) 0);
        }
        try {
            outputStream.flush();
        } catch (IOException e) {
            throw new TransportException(e, (byte) 0);
        }
    }
}
