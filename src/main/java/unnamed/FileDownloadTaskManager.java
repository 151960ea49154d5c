/*
 * Resolves a CacheEntry4 to either a cache file or a network stream. get builds a fresh
 * DownloadTask4 after checking that the Cache and DownloaderFactory3 are set. download then looks
 * the entry up in the cache; on a miss it either downloads into the cache under a per-URL lock or
 * opens a network stream through the factory. release cancels an entry, which is how
 * BasicDownloader.cancel3 stops a fetch. A thread that waited for a URL's lock rechecks the cache
 * before downloading, so it can reuse what the previous holder wrote.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>
 * リモート上にあるファイルへの参照をローカルFSへダウンロードして返すDownload task。</p>
 * <p>
 * キャッシュ内に既にダウンロード済みのデータが存在する場合はそのファイルを返す。</p>
 * <p>
 * キャッシュなしモードの場合、ストリームを返す。
 * また、キャッシュが破損している場合もキャッシュなしモードの時も、同様にストリームを返す。
 * </p>
 *
 */
public class FileDownloadTaskManager<P> implements CacheGetter<P> {
// ------------------------------ FIELDS ------------------------------

    /** ログ出力用。 */
	protected final Logger6 log = LogManager.getLogger();

	/**
	 * Keyed by URL alone, so requests for one URL with different params also wait on each other.
	 */
	private final LockPool<String> lockMap = new LockPool<>();

    /**
     * 同じのをダウンロード1回試みた間、指定ミリ秒待っても相手がダウンロードを終わっていない場合は、
     * タイムアウトして自分でダウンロードする
     */
    private static final long DOWNLOAD_TRY_SHORT_TIMEOUT_MILLIS = 1000L;

    /**
     * ロック取得を試みる回数
     */
    private static final int DOWNLOAD_TRY_SHORT_TIMEOUT_COUNT_LIMIT = 20;

    /**
     * キャッシュに書き込めない場合やキャッシュ参照に失敗した場合に、ネットワークのストリームを使う。
     * {@code false} の場合は、例外を投げる。 */
    protected final boolean fallbackToNetwork;

    /** {@link CacheEntry4}の持つローダーに使われるファクトが。 */
    protected DownloaderFactory3<P> downloaderFactory;

    /** キャッシュ内エントリを管理するファクトリ。 */
	protected Cache<P> cacheFileManager;


// --------------------------- CONSTRUCTORS ---------------------------

    /**
     * キャッシュなしモード時にレスポンスストリームを返すDownload task。
     */
    public FileDownloadTaskManager(final boolean fallbackToNetwork) {
        this.fallbackToNetwork = fallbackToNetwork;
    }

    public FileDownloadTaskManager() {
        this(true);
    }


// -------------------------- STATIC METHODS --------------------------

    private static boolean tryLockWithRetry(ReentrantLock lock) {
        // Waits up to 20 rounds of 1000 ms, about 20 s, for the lock. An interrupt, such as one
        // from DownloadTask4.cancel3, ends the wait at once with false. tryLock clears the
        // interrupt status when it throws, so the caller notices the cancel through isCanceled
        // instead.
        boolean locked = false;
        for (int i = 0; i < DOWNLOAD_TRY_SHORT_TIMEOUT_COUNT_LIMIT; i++) {
            try {
                locked = lock.tryLock(DOWNLOAD_TRY_SHORT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                if (locked) {
                    break;
                }
            } catch (InterruptedException E) {
                // 割り込まれたら諦める
                break;
            }
        }
        return locked;
    }

// -------------------------- INTERFACE METHODS --------------------------

// --------------------- Interface CacheGetter ---------------------

    @Override
    public final void release(final CacheEntry4<P> entry) {
        // For a DownloadTask4 this cancels its downloader and interrupts its creating thread.
        entry.cancel3();
    }

    @Override
    public final void download(final CacheEntry4<P> loader) throws IOException {
        boolean success = false;
        // キャッシュ参照が完了し、ファイルが無かった場合のみ true
        boolean cacheMissed = false;
        try {
            // getCacheFile() may throw an undeclared IOException.
            if (false) {
                throw (IOException) null;
            }
            final File exists = getCacheFile(loader);
            if (exists != null) {
                loader.download(exists);
                success = true;
            }
            else {
                cacheMissed = true;
            }
        } catch (final IOException E) {
            // With fallback on, a failed lookup leaves cacheMissed false, which sends the fetch to
            // the network branch instead of the cache download.
            if (!fallbackToNetwork) throw E;
            // 続けてDL
        }

        if (success) return;

        // それでも無かった場合、DLを試みる

        for (int retry = 0; retry < 3; retry++) {

			// Checked every round, so an entry cancelled while waiting for the lock stops here
			// with a CancelException.
			if (loader.isCanceled()) throw new CancelException();

            final int capacity = cacheFileManager.getCapacity();
            // The cache download is chosen only after a clean miss and when getCapacity returns 0;
            // every other case takes the network branch.
            if (cacheMissed && capacity == 0) {
                final ReentrantLock lock = lockMap.getLock(loader.getUrl());
                try {
                    if (tryLockWithRetry(lock)) {
                        downloadToCache(loader);
                    } else {
                        // The finally block still runs and then the next round starts. Three
                        // rounds that fail to get the lock, up to about 60 s, end in the timeout
                        // IOException.
                        continue;
                    }
                } finally {
                    // releaseLock runs even when the lock was never held, so it pairs with every
                    // getLock call.
                    if (lock.isHeldByCurrentThread())
                        lock.unlock();
                    lockMap.releaseLock(loader.getUrl());
                }
            }
            else {
                if (!fallbackToNetwork) {
                    throw new LoadException(capacity, "can't write file.");
                }
                // fallback to network
                final Downloader3<P> request = downloaderFactory.create(loader.getUrl(), loader.getParam(), loader.getOptions());
                loader.setDownloader(request);
                final InputStream I = request.openStream();
                // The stream is put on the entry, which also copies the downloader's content
                // length for BasicDownloader.
                loader.release(I);
            }
            success = true;
            break;
        }

        if (!success) {
            throw new IOException("timeout");
        }
    }

    /**
     * タスクを生成して返す。
     * <br /><br />
     * キャッシュ内データが既に存在する場合、その後{@link #getCacheFile(CacheEntry4)}で得られるようになる。
     */
    @Override
    public final CacheEntry4<P> get(final String url, final P param, final DownloadOptions options) {
        if (cacheFileManager == null)
            throw new IllegalStateException("CacheFileManager isn't initialized.");
        if (downloaderFactory == null)
            throw new IllegalStateException("FileDownloaderFactory isn't initialized.");

        return new DownloadTask4<P>(url, param, options);
    }

// -------------------------- OTHER METHODS --------------------------

    /**
     * 現在のキャッシュ内でロード状態ならファイルを返す。
     */
    protected final File getCacheFile(final CacheEntry4<P> loader) {
        // Does not check that the file is a regular file; BasicDownloader checks isFile before
        // decoding.
        File file = cacheFileManager.getFile(loader.getUrl(), loader.getParam());
		if (file != null) {
			if (log.isLoggable(LogLevel.VERBOSE)) {
				log.debug("[FileDownloadTaskManager] cache file exists.\n > file=" + file.getAbsolutePath());
			}
		}
        else {
			file = null;
        }
		return file;
    }

    /**
     * キャッシュへダウンロードし、ロードに成功したキャッシュファイルをタスクに設定する。
     *
     * @throws IOException if download failed.
     */
    protected void downloadToCache(final CacheEntry4<P> loader) throws IOException {
        final String url = loader.getUrl();
        final P param = loader.getParam();
        // Rechecked once the lock is held: an earlier holder of the same URL's lock may already
        // have filled the cache, and then nothing is downloaded.
        File source = getCacheFile(loader);
        if (source == null) {
            final Downloader3<P> request = downloaderFactory.create(url, param, loader.getOptions());
            loader.setDownloader(request);
            // The downloader is set on the entry only while it writes, so a cancel in that window
            // reaches it through DownloadTask4.cancel3.
            request.download(cacheFileManager.createFile(url, param));
            loader.setDownloader(null);
            // The entry receives the file from getOrCreateFile, not the reference passed to the
            // downloader.
            source = cacheFileManager.getOrCreateFile(url, param);
        }

        loader.download(source);
    }

    public final void setCacheFileManager(final Cache<P> cacheFileManager) {
        this.cacheFileManager = cacheFileManager;
    }

    public final void setDownloaderFactory(final DownloaderFactory3<P> downloaderFactory) {
        this.downloaderFactory = downloaderFactory;
    }
}
