package jp.quatenex.line.androig.obs.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Copies transfer data between streams in chunks, reporting the position to a progress listener
 * and, when asked, stopping with {@link CancelledException} once the cancel signal is raised.
 */
public final class StreamCopier {

    private static final int BUFFER_SIZE = 8192;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private StreamCopier() {
    }

    /** Throws when the signal is raised; the exception's message is the signal's reason. */
    public static void throwIfCancelled(CancelSignal cancelSignal) throws CancelledException {
        if (cancelSignal != null && cancelSignal.isCancelled()) {
            throw new CancelledException(cancelSignal.getReason());
        }
    }

    /**
     * Copies in to out up to its end; progress is reported against total (-1 when unknown) and the
     * cancel signal is checked between chunks.
     */
    public static void copy(InputStream in, OutputStream out, long total, ProgressListener2 listener,
            CancelSignal cancelSignal) throws IOException, CancelledException {
        copy(in, out, 0, total, listener, cancelSignal, true);
    }

    /**
     * Copies in to out up to its end. The reported position starts at start (bytes already
     * transferred before this part); the signal is checked between chunks only when cancellable.
     */
    public static void copy(InputStream in, OutputStream out, long start, long total, ProgressListener2 listener,
            CancelSignal cancelSignal, boolean cancellable) throws IOException, CancelledException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long position = start;
        int read;
        while ((read = in.read(buffer)) != -1) {
            if (cancellable) {
                throwIfCancelled(cancelSignal);
            }
            out.write(buffer, 0, read);
            position += read;
            if (listener != null) {
                listener.onProgress(position, total);
            }
        }
    }

    /**
     * Copies in from byte offset up to its end into out, for resuming: the first offset bytes are
     * skipped, and progress counts from offset against length, the whole size.
     */
    public static void copyRange(InputStream in, OutputStream out, long offset, long length, ProgressListener2 listener,
            CancelSignal cancelSignal, boolean cancellable) throws IOException, CancelledException {
        long skipped = 0;
        while (skipped < offset) {
            long n = in.skip(offset - skipped);
            if (n <= 0) {
                if (in.read() == -1) {
                    throw new IOException("stream ended at " + skipped + " before offset " + offset);
                }
                n = 1;
            }
            skipped += n;
        }
        copy(in, out, offset, length, listener, cancelSignal, cancellable);
    }

    /** The stream's bytes as UTF-8 text; what was read before a read error. */
    public static String readString(InputStream in) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // keep what was read
        }
        return new String(bytes.toByteArray(), UTF_8);
    }
}
