/*
 * Fetches one resource for one request and turns it into a result, retrying in a few set cases.
 * download2 asks the CacheGetter for a CacheEntry4 and has it fetched. It then decodes either the
 * cache file the entry points to (through decodeWithRetry and decodeFile) or the stream it holds
 * (through decode); both paths end in the ResultFactory. The Cache, CacheGetter and decoder must
 * be set through the setters before download2, which checkInitialized enforces. The current entry
 * is kept in task so that cancel3 on another thread can hand it to the CacheGetter, and the
 * finally block closes it and clears task after every pass of the loop.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

/**
 * ダウンロード、キャッシュ利用、データのデコードを行うためのタスク。
 * <br /><br />
 * 各インスタンスは１回きりダウンロードするために存在し、キャッシュ検索やデコードに使用するファクトリインスタンス
 * などのスレッドセーフティな状態は別の場所で保持される。
 *
 */
public class BasicDownloader<P, R> extends CancelableTask implements Downloader2<P, R> {
// ------------------------------ FIELDS ------------------------------

    /**
     * ログ出力用*/
    protected final Logger6 log = LogManager.getLogger();

    /**
     * キャンセルされたかどうか。*/
    protected volatile boolean cancelled = false;

    /**
     * コンテンツの長さ。
     * <br />不明の場合は{@code -1}。*/
    private volatile long contentLength = -1;

    /**
     * {@link #url}の内容をダウンロードするローダー。*/
    private volatile CacheEntry4<P> task;

    /**
     * キャッシュを管理してファイルを保持しキャッシュ検索に使用するファクトリ。
     * <br />
     * {@link #download2()}を実行する前に必ず初期化すること。*/
    protected Cache<P> cacheFileManager;

    /**
     * {@link CacheEntry4}を取得するファクトリ。
     * <br />
     * {@link #download2()}を実行する前に必ず初期化すること。*/
    protected CacheGetter<P> taskManager;

    /**
     * ダウンロードしたデータをデコードするデコーダ。
     * {@link #download2()}を実行する前に必ず初期化すること。*/
    protected ResultFactory<P, R> decoder;

    /**
     * ダウンロード先のURL。*/
    protected final String url;

    /**
     * タスクの追加パラメータ。*/
    protected final P param;

    /**
     * ダウンロードオプション。*/
    protected final DownloadOptions options;


// --------------------------- CONSTRUCTORS ---------------------------

    /**
     * コンストラクタ。
     *
     * @param url ダウンロード先のURL
     * @param options ダウンロードオプション。
     */
    public BasicDownloader(final String url, final P param, final DownloadOptions options) {
        this.url = url;
        this.param = param;
        this.options = options;
    }


// ------------------------ CANCEL SUPPORT METHODS ------------------------

    @Override
    public void cancel3() {
        if (log.isLoggable(LogLevel.VERBOSE)) {
            log.debug("[{0}] cancel().\n > url={1}\n > hash={2}", "BasicDownloader", url, hashCode());
        }
        super.cancel3();

        // Reading task once into a local avoids a second volatile read that could see null after
        // download2's finally block cleared it. Releasing the entry through the CacheGetter is how
        // a cancel reaches a fetch blocked inside it: FileDownloadTaskManager cancels the
        // DownloadTask4, which interrupts the thread that created it.
        final CacheEntry4<P> loader = this.task;
        if (loader != null) {
            taskManager.release(loader);
        }
    }

    @Override
    public final void abort() {
        // The flag is set before cancel3 so that download2's catch block can tell a
        // CancelException caused by abort from one raised otherwise; cancel3 alone leaves it
        // false.
        cancelled = true;
        cancel3();
    }


// -------------------------- INTERFACE METHODS --------------------------

// --------------------- Interface Downloader2<P,R> ---------------------

    @Override
    @SneakyThrows
    @SuppressWarnings("OverlyComplexMethod")
    public final R download2() {

        checkInitialized();

        if (log.isLoggable(LogLevel.VERBOSE)) {
            log.debug("[{0}] download() starts.\n > url={1}\n > hash={2}",
                    "BasicDownloader", url, hashCode());
        }

        // Each flag allows one extra pass: cacheRetried after deleting a cache file that decoded
        // to null, retried after a ResponseCodeException2. The loop therefore runs at most three
        // passes before it returns or throws.
        boolean cacheRetried = false;
        boolean retried = false;
        while (true) {

            R content = null;
            CacheEntry4<P> loader = null;
            try {
                // このインスタンスを解放可能にするためにローカル変数に束縛しておく。
                loader = this.task = taskManager.get(url, param, options);

                checkCanceled();

                // まず必ず取得に行く。
                // FileDownloadTaskManagerのように、キャッシュの有無をdownload()の結果から判断するものがあるため。
                taskManager.download(loader);

                checkCanceled();

                // When the entry has a file, its stream is ignored even if one is set. With
                // FileDownloadTaskManager the file comes from a cache hit or a cache download, and
                // the stream comes from a network fallback.
                final File cache = loader.getFile();

                final InputStream I = loader.openStream();
                if (cache != null) {
                    // 本当にある？
                    if (cache.isFile()) {
                        // If the file reference exists but is not a regular file, content stays
                        // null and reaches the null check further down.
                        content = decodeWithRetry(cache);

                        checkCanceled();

                        // コンテンツが作れなかった場合にはキャッシュが壊れている可能性があるので、キャッシュを削除して
                        // もう１回だけダウンロードする。
                        if (content == null && !isRetryAllowed() && isCacheCheckEnabled() && !cacheRetried) {
                            if (log.isLoggable(LogLevel.VERBOSE)) {
                                log.debug("(!) [{0}] Cache file corruption. Delete & retry.\n > url={1}\n > hash={2}",
                                        "BasicDownloader", url, hashCode());
                            }
                            // キャッシュ破棄
                            cacheFileManager.remove(url, param);
                            // ダウンロードタスクの終了処理
                            cacheRetried = true;
                            // continue runs the finally block first, so this entry is closed and a
                            // fresh one is fetched. Example: a truncated cache file decodes to
                            // null and is removed. If the refetched copy also decodes to null, no
                            // further retry happens because cacheRetried is now true, and the pass
                            // ends in the CancellationException below.
                            continue;
                        }
                    }
                }

                else if (I != null) {
                    // A stream is decoded once, directly; decodeWithRetry is only used for files.
                    content = decode(I, this.task);
                }

                else {
                    if (log.isLoggable(LogLevel.WARN)) {
                        log.warn("[{0}] download() illegal state.\n > url={1}\n > hash={2}",
                                "BasicDownloader", url, hashCode());
                    }
                }

                // Recorded only on a pass that gets this far; a failing pass leaves the earlier
                // value, which is -1 at first.
                contentLength = loader.getLength();

                checkCanceled();

                // With the default isRetryAllowed of false, a null result is never returned and is
                // reported as a CancellationException instead. A subclass that allows retries gets
                // the null back.
                if (content == null && !isRetryAllowed()) {
                    throw new CancellationException();
                }

                if (log.isLoggable(LogLevel.VERBOSE)) {
                    log.debug("[{0}] download() OK.\n > url={1}\n > hash={2}",
                            "BasicDownloader", url, hashCode());
                }

                return content;

            } catch (final OutOfMemoryError E) {
                // OutOfMemoryError is not an Exception, so it bypasses the retry logic and is
                // rethrown unchanged after the hook runs.
                onDecodeFailed(content);
                if (log.isLoggable(LogLevel.VERBOSE)) {
                    log.debug("[{0}] download() OOM.\n > url={1}\n > hash={2}",
                            "BasicDownloader", url, hashCode());
                }
                throw E;
            } catch (final Exception E) {

                // デコードに失敗する代表的なものは、staleになったHTTP接続が復活して起きるExceptionだ。
                if (E instanceof ResponseCodeException2 && !retried) {
                    if (log.isLoggable(LogLevel.VERBOSE)) {
                        log.debug(E, "(!) [{0}] Stale conn. Retry.\n > url={1}\n > hash={2}",
                                "BasicDownloader", url, hashCode());
                    }
                    // Only the first ResponseCodeException2 is retried; a second one falls through
                    // to the failure path below.
                    retried = true;
                    continue;
                }

                // content is non-null here only if a later step, such as a checkCanceled call,
                // threw after decoding. onDecodeFailed lets a subclass dispose of it.
                onDecodeFailed(content);

                // キャンセルに伴うExceptionの場合はキャッシュを破棄する。
                // 逆にキャンセルはしてないけど例外が出たという場合には何もしない。
                if ((E instanceof CancelException) && cancelled) {
                    // キャッシュを強制破棄、のつもり。
                    cacheFileManager.isFresh(url, param);
                }

                if (log.isLoggable(LogLevel.VERBOSE)) {
                    log.debug(E, "[{0}] download() exception.\n > url={1}\n > hash={2}",
                            "BasicDownloader", url, hashCode());
                }
                // Lombok's SneakyThrows lets checked exceptions leave download2 without being
                // declared.
                throw E;
            } finally {
                // Closing hands the entry's stream back to its downloader. Clearing task stops a
                // later cancel3 from cancelling an entry that is already closed.
                if (loader != null) {
                    loader.close();
                    task = null;
                }
            }
        }
    }

    @Override
    public final long getContentLength() {
        // Stays -1 until a pass of download2 has read the entry's length.
        return contentLength;
    }

// -------------------------- OTHER METHODS --------------------------

    /**
     * 必須フィールドが初期化されているかチェックする。
     */
    protected void checkInitialized() {
        // Throws on the first null of the three, in this order;
        // DownloaderFactory2.createDownloader sets all three.
        if (cacheFileManager == null)
            throw new IllegalStateException("CacheFileManager isn't initialized.");
        if (taskManager == null)
            throw new IllegalStateException("FileDownloadTaskManager isn't initialized.");
        if (decoder == null)
            throw new IllegalStateException("Decoder isn't initialized.");
    }

    protected InputStream openStream(final File cache) throws FileNotFoundException {
        // Reads go through a CancelableInputStream tied to this task. The caller owns the stream
        // and must close it, as decodeFile does.
        final InputStream convertee = new CancelableInputStream(
                new BufferedInputStream(new FileInputStream(cache)), this);
        return convertee;
    }

    /**
     * Decodes image from cache.
     *
     * @throws InterruptedException if task is interrupted by cancel.
     */
    protected R decodeFile(final File cache) throws FileNotFoundException, InterruptedException {
        final R O;
        // When the decoder accepts param, the result comes from decoder.create() and the cache
        // file is never opened.
        if (decoder.accepts(param)) {
            O = decoder.create();
        } else {
            InputStream I = null;
            try {
                I = openStream(cache);
                O = decode(I, task);
            } finally {
                IoUtils.closeQuietly(I);
            }
        }
        return O;
    }

    /**
     * Decodes content from the stream.
     *
     * @throws InterruptedException if task is interrupted by cancel.
     */
    protected R decode(final InputStream I, final CacheEntry4<P> task) throws InterruptedException {
        // The task argument is unused here and is available to overrides.
        final R O = decoder.convert(I, param);
        return O;
    }

    /**
     * Hook for a subclass to dispose of a partly built result; content may be null, and the
     * default does nothing.
     */
    protected void onDecodeFailed(final R content) {
    }

    /**
     * <p>
     * At a decode failure, image re-download is allowed or not.</p>
     */
    protected boolean isRetryAllowed() {
        // Governs both null-result paths in download2. With false, a null from a cache file
        // triggers one delete-and-refetch and then a CancellationException; with true, null is
        // returned as it is.
        return false;
    }

    /**
     * <p>
     * If the result is not cached especially reused connection,
     * the cache may be corrupt.</p>
     */
    protected boolean isCacheCheckEnabled() {
        // Consulted only when a cache file decodes to null and retries are not allowed; returning
        // false skips the delete-and-refetch.
        return true;
    }

    /**
     * Tries decodeFile at most twice. An IOException on the first try, including
     * FileNotFoundException, is logged and retried; on the second try it is rethrown. Other
     * exceptions pass straight through.
     */
    private R decodeWithRetry(final File cache) throws FileNotFoundException, InterruptedException {
        boolean retried = false;
        while (true) {
            try {
                return decodeFile(cache);
            } catch (final IOException E) {
                if (retried) throw E;
                if (log.isLoggable(LogLevel.VERBOSE)) {
                    log.debug(E, "[{0}] innerDecode() fail. retry.\n > url={1}\n > hash={2}",
                            "BasicDownloader", url, hashCode());
                }
                retried = true;
            }
        }
    }

    public void setDecoder(final ResultFactory<P, R> decoder) {
        this.decoder = decoder;
    }

    public final void setCacheFileManager(final Cache<P> cacheFileManager) {
        this.cacheFileManager = cacheFileManager;
    }

    public final void setTaskManager(final CacheGetter<P> taskManager) {
        this.taskManager = taskManager;
    }
}
