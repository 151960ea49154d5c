/*
 * Each load call starts a new thread that copies the whole resource into memory and hands the
 * bytes to the parser. It then posts one outcome to a Handler on the given looper: either the
 * parsed object or an IOException.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Loads one playlist: reads the whole resource from the data source on a background thread, parses
 * it, and reports the result (or the I/O error) on the given looper's thread.
 */
public final class SampleLoader<T> {

    private final String url;
    private final Fetcher dataSource;
    private final SampleParser parser;

    public SampleLoader(String url, Fetcher dataSource, SampleParser parser) {
        this.url = url;
        this.dataSource = dataSource;
        this.parser = parser;
    }

    public void load(Looper looper, final LoadCallback5 callback) {
        final Handler handler = new Handler(looper);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                IOException error = null;
                try {
                    // readAll finishes before parsing starts, so the parser only sees a complete
                    // in-memory copy of the resource.
                    result = parser.parse(url, new ByteArrayInputStream(readAll()));
                } catch (IOException e) {
                    result = null;
                    error = e;
                } catch (RuntimeException e) {
                    result = null;
                    // Runtime failures, such as a number the parser cannot read, are wrapped so
                    // that the callback only ever receives an IOException.
                    error = new IOException(e);
                }
                final Object loaded = result;
                final IOException failure = error;
                // Posting to the handler moves the callback onto the looper's thread. The results
                // are copied into final locals first because the inner Runnable can only capture
                // those.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onLoadError(failure);
                        } else {
                            callback.onLoadCompleted(loaded);
                        }
                    }
                });
            }
        }, "SampleLoader").start();
    }

    private byte[] readAll() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            dataSource.open(new DataSpec(Uri.parse(url)));
            byte[] buffer = new byte[4096];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The source is closed even when open or read throws, and that exception then reaches
            // load.
            dataSource.close();
        }
        return out.toByteArray();
    }
}
