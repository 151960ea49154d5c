/*
 * Holds the state of one cache-or-network fetch: the request, whichever of a cache file or a
 * network stream FileDownloadTaskManager supplies, and the Downloader3 behind that stream.
 * download(File) and release(InputStream) fill it in, and BasicDownloader reads it back through
 * getFile, openStream and getLength. cancel3 and close both go through releaseResources. That
 * method takes the thread, loader and stream out under the instance lock, so each is handed off at
 * most once even if both run.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;

/**
 * <p>
 * Task for download contents.</p>
 *
 * @param <P> request parameter
 */
public final class DownloadTask4<P> extends CancelableTask implements CacheEntry4<P> {
// ------------------------------ FIELDS ------------------------------

    protected final String url;
    protected final P param;
    protected final DownloadOptions options;

    protected volatile File file;
    protected volatile InputStream stream;
    protected volatile Downloader3<P> loader;
    protected volatile long contentLength = -1;
    /**
     * The thread that built the task; through FileDownloadTaskManager.get this is the thread
     * running BasicDownloader.download2, and cancel3 interrupts it.
     */
    protected volatile Thread thread;

// --------------------------- CONSTRUCTORS ---------------------------

    public DownloadTask4(final String url, final P param, final DownloadOptions options) {
        this.url = url;
        this.param = param;
        this.options = options;
        thread = Thread.currentThread();
    }

// ------------------------ CANCEL SUPPORT METHODS ------------------------

	@Override
	public final void cancel3() {
		super.cancel3();
		releaseResources(true);
	}

    @Override
    public final void close() {
        releaseResources(false);
    }

// -------------------------- INTERFACE METHODS --------------------------

// --------------------- Interface CacheEntry4 ---------------------

    @Override
    public final DownloadOptions getOptions() {
        return options;
    }

    @Override
    public final File getFile() {
        return file;
    }

    public final Downloader3<P> getLoader() {
        return loader;
    }

    @Override
    public final InputStream openStream() {
        return stream;
    }

    @Override
    public final P getParam() {
        return param;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final long getLength() {
        return contentLength;
    }

    @Override
    public final void download(final File file) {
        this.file = file;
        // The length is taken only for an existing regular file; otherwise the previous value, -1
        // at first, stays.
        if (file != null && file.isFile()) {
            contentLength = file.length();
        }
    }

    @Override
    public final void setDownloader(final Downloader3<P> loader) {
        this.loader = loader;
    }

    @Override
    public final void release(final InputStream stream) {
        this.stream = stream;
        if (loader != null) {
            // With no downloader set, the stream is stored and the length is left unchanged.
            contentLength = loader.getContentLength2();
        }
    }

// -------------------------- OTHER METHODS --------------------------

	private void releaseResources(final boolean cancel) {
        final Thread thread;
        final Downloader3<P> loader;
        final InputStream stream;
		synchronized (this) {
            thread = this.thread;
            this.thread = null;
            loader = this.loader;
            this.loader = null;
            stream = this.stream;
            this.stream = null;
        }
        file = null;
		// On cancel, the downloader is cancelled before its stream is handed back, and then the
		// creating thread is interrupted so a blocking wait, such as FileDownloadTaskManager's
		// lock retry, ends. close only hands the stream back.
		if (cancel) {
            if (loader != null) {
                loader.cancel3();
                loader.release(stream);
            }
            if (thread != null)
    			thread.interrupt();
        }
        else {
            if (loader != null) {
                loader.release(stream);
            }
        }
	}
}
