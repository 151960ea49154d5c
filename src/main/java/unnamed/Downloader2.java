package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A download of one url for one parameter, giving a result of type R (a file, a stream, a decoded
 * image). It can be cancelled by the user (abort) or stopped (cancel3).
 */
public interface Downloader2<P, R> extends Cancelable {

    /** Runs the download (or serves it from the cache) and gives its result. */
    R download2();

    /** A user cancel: stops the download and drops what it cached. */
    void abort();

    /** The length of the content, -1 when unknown. */
    long getContentLength();

    default R download() {
        return download2();
    }

    /** The result; runs the download first if needed (a finished one comes from the cache). */
    default R getResult() {
        return download2();
    }

    default void cancel() {
        abort();
    }

    /** The result as a stream: the stream itself, or the downloaded file opened. */
    default InputStream openStream() throws IOException {
        R result = download2();
        if (result instanceof InputStream) {
            return (InputStream) result;
        }
        if (result instanceof File) {
            return new FileInputStream((File) result);
        }
        throw new IOException("download result is not a stream: " + result);
    }
}
