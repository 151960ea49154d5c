/*
 * Streams the resource at a URL into a DownloadSink as a queued task that can be cancelled.
 * download opens the stream through a downloader from DownloaderFactory, passes a positive content
 * length to the sink and copies the buffered stream into it. cancel sets a shared flag, cancels
 * the downloader if one exists and closes the sink.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.util.Cancelable;
import jp.quatenex.line.androig.util.QueuedTask;

final class DownloadTask2 extends QueuedTask implements Cancelable
{
	/**
	 * Destination of the bytes; closeQuietly is called on it at the end of every download and on
	 * cancel.
	 */
	private final DownloadSink sink;

    final long createdAt;
    private final URL url;
    /**
     * Set by cancel and read by download after the stream opens, so a cancel that lands before
     * that check skips the copy.
     */
    private AtomicBoolean cancelled;
    /**
     * One map shared by all instances, created in the static initializer; ConcurrentHashMap allows
     * access from several task threads.
     */
    static Map<String, String> pathCache;
    Downloader2<Object, InputStream> downloader;

    static
    {
       pathCache = new ConcurrentHashMap();
    }

    public DownloadTask2(URL url, DownloadSink sink)
    {
        cancelled = new AtomicBoolean(false);
        this.url = url;
        this.sink = sink;
        createdAt = System.currentTimeMillis();
    }

    @Override
    public final void cancel()
    {
        cancelled.set(true);
        try
        {
            if (downloader != null)
                downloader.cancel();
            IoUtils.closeQuietly(sink);
        } catch (Exception exception) { }
    }

    @Override
    public final String toString()
    {
        // Example: a URL path of "/img/a.png" gives "/img/a_png".
        return url.getPath().replace(".", "_");
    }

    @Override
    protected final void download()  {
        BufferedInputStream bufferedinputstream;
        InputStream inputstream;
        bufferedinputstream = null;
        inputstream = null;
        long l;
        l = System.currentTimeMillis();
        try {
            String s1;
            s1 = url.toURI().toString();
            downloader = DownloaderFactory.create(21, s1, null, null);
            inputstream = downloader.openStream();
            // A null stream or a cancel before this check ends the task without copying; the
            // finally block still closes the sink.
            if (inputstream != null && !cancelled.get()) {
                l = downloader.getContentLength();
                if (l > 0L)
                    sink.setContentLength(l);
                bufferedinputstream = new BufferedInputStream(inputstream);
                IoUtils.copy(bufferedinputstream, sink, true);
                return;
            }
        } catch (Exception ignore) {
            return;
        } finally {
            // Runs on every path (success, cancel or exception), so closeQuietly is called on the
            // sink and on both streams each time.
            IoUtils.closeQuietly(sink);
            IoUtils.closeQuietly(bufferedinputstream);
            IoUtils.closeQuietly(inputstream);
        }
    }
}
