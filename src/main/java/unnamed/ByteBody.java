package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * A request body: either a byte array or a stream of a known length. Writing reports progress
 * to progressCallback, which may cancel the write by returning false.
 */
public class ByteBody {

    private static final int CHUNK = 8192;

    /** Number of bytes in the body. */
    public final long length;
    public ProgressCallback progressCallback;

    private byte[] data;
    private InputStream input;
    private Boolean compressed;
    private Executor executor;

    public ByteBody(byte[] data) {
        this.data = data != null ? data : new byte[0];
        this.length = this.data.length;
    }

    public ByteBody(InputStream input, long length) {
        this.input = input;
        this.length = length;
    }

    /** Whether to compress the body; null leaves the choice to the connection. */
    public void setCompressed(Boolean compressed) {
        this.compressed = compressed;
    }

    public void setCompress(Boolean compress) {
        setCompressed(compress);
    }

    public Boolean isCompressed() {
        return compressed;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Executor the body is written on, or null for the caller's thread. */
    public Executor getExecutor() {
        return executor;
    }

    public boolean isStream() {
        return input != null;
    }

    /** The whole body; a stream body is read once and kept. */
    public synchronized byte[] toBytes() {
        if (data == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 && length < Integer.MAX_VALUE ? (int) length : CHUNK);
            try {
                writeTo(out);
            } catch (IOException e) {
                throw new IllegalStateException("request body could not be read", e);
            }
            data = out.toByteArray();
            input = null;
        }
        return data;
    }

    public byte[] getBytes() {
        return toBytes();
    }

    /**
     * Writes the body to out, at most length bytes from a stream body, reporting progress.
     * Throws InterruptedIOException when the progress callback cancels.
     */
    public void writeTo(OutputStream out) throws IOException {
        if (input == null) {
            int offset = 0;
            while (offset < data.length) {
                int n = Math.min(CHUNK, data.length - offset);
                out.write(data, offset, n);
                offset += n;
                report(offset);
            }
            return;
        }
        byte[] buffer = new byte[CHUNK];
        long written = 0;
        while (written < length) {
            int n = input.read(buffer, 0, (int) Math.min(buffer.length, length - written));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            written += n;
            report(written);
        }
    }

    private void report(long written) throws InterruptedIOException {
        if (progressCallback != null && !progressCallback.onProgress(written, length)) {
            throw new InterruptedIOException("request body write cancelled");
        }
    }
}
