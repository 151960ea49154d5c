/*
 * Performs conditional HTTP downloads backed by on-disk cache metadata. readCachedStream derives
 * the cache file from the temp path and sends the stored ETag and Last-Modified as If-None-Match
 * and If-Modified-Since. It then streams a non-cacheable response to the caller, keeps the cache
 * file on 304, or writes fresh content to the temp file. In both cached cases it records expiry
 * and validators through the cache manager and returns null. setCacheManager must be called first,
 * or checkClient throws; download(File) is unsupported.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

public class HttpFileDownloader<P> extends AbstractFileDownloader<P> {

    private CachedDownloadStorage<P> cacheManager;
    /**
     * Used only when a cacheable response has neither max-age nor Expires. A value of 0 or below
     * leaves the expiry at 0, so isFresh is always false.
     */
    private long maxAgeMillis = 0;

    public HttpFileDownloader(String url, P param, DownloadOptions options, boolean regularJob) {
        super(url, param, options, regularJob);
    }

    private static long parseDate(String date) throws ParseException {
        // A new formatter per call avoids sharing a SimpleDateFormat between threads. Only the
        // fixed GMT form parses; anything else throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.parse(date).getTime();
    }

    /**
     * Forgets the response kept for the no-store stream without closing it.
     */
    public final void clearResponse() {
        this.response = null;
    }

    @Override
    public final void download(File file) {
        throw new UnsupportedOperationException();
    }

    public final InputStream readCachedStream(File tempFile) throws IOException {
        checkClient();

        String tempPath = tempFile.getAbsolutePath();
        // The cache file path is the temp path cut at its last ".tmp", so /c/a.tmp gives /c/a.
        String cacheFilePath = tempPath.substring(0, tempPath.lastIndexOf(".tmp"));
        File cacheFile = new File(cacheFilePath);
        String etag = null;
        String lastModified = null;
        // Validators are sent only while the cache file exists, so a missing file forces a full
        // download even if metadata remains.
        if (cacheFile.isFile()) {
            HttpCacheInfo info = cacheManager.getEntry(cacheFilePath);
            if (info != null) {
                synchronized (info) {
                    etag = info.etag;
                    lastModified = info.lastModified;
                }
            }
        }

        InputStream in = null;
        HttpResponse response = null;
        HttpUriRequest request = null;
        try {
            // ダウンロード処理開始.
            checkCanceled();

            request = makeRequest2(tempFile);
            if (etag != null && etag.length() > 0) {
                request.addHeader("If-None-Match", etag);
            }
            if (lastModified != null && lastModified.length() > 0) {
                request.addHeader("If-Modified-Since", lastModified);
            }

            // ● リクエスト詳細出力
            logRequest(request, tempFile);

            // リクエスト開始.
            response = executeRequest(request, tempFile);

            // Null means the response must not be cached: either no-store, or a non-304 reply with
            // no validators.
            HttpCacheInfo info = createCacheInfo(response);
            if (info == null) {
                // キャッシュしない場合.
                if (log.isLoggable(LogLevel.VERBOSE)) {
                    log.info("{0} File download.(no store)\n > url={1}", "[FileDownloader]", url);
                }
                // Kept in the field so that the finally block leaves the response open while the
                // caller reads the returned stream.
                this.response = response;
                in = response.getEntity().getContent();
                return in;
            }

            if (response.getStatusLine().getStatusCode() == 304) {
                // 未更新.
                if (log.isLoggable(LogLevel.VERBOSE)) {
                    log.info("{0} File download.(not modified)\n > url={1}", "[FileDownloader]", url);
                }
            } else {
                // 更新あり.
                // キャッシュマネージャからエントリを削除.
                cacheManager.remove(url, param);

                // ダウンロードしたファイルをキャッシュファイルへ.
                writeToFile(response, tempFile);

                // Cleared so that updateCacheInfo keeps the new response's validators. After a 304
                // the old values are passed on instead, because a 304 reply's own validators are
                // never read.
                etag = null;
                lastModified = null;
            }

            // The cache path is written with expiry and validators; the cacheable paths then
            // return null, leaving the caller to use the temp file or the cache file.
            updateCacheInfo(cacheFilePath, etag, lastModified, info);
            // ここまで来たらダウンロード成功までは確定.

        } catch (IOException e) {
            if (log.isLoggable(LogLevel.VERBOSE)) {
                log.warn(e, "{0} File download is failed.\n > url={1}\n > file={2}",
                        "[FileDownloader]", url, tempFile.getAbsolutePath());
            }
            // Cleared so that the finally block closes the response on every failure.
            this.response = null;
            onFailure(e);

            // Cancellation aborts the request. Socket errors reset the client, and a "Connection
            // reset" or "Broken pipe" message is rethrown wrapped in ResponseCodeException2;
            // everything else is rethrown as is.
            if (e instanceof CancelException) {
                HttpRequestHelper.abort(request);

            // 接続のクリア
            } else if (e instanceof SocketException) {
                client.reset();
                String message = e.getMessage();
                if (message != null && (message.indexOf("Connection reset") >= 0
                        || message.indexOf("Broken pipe") >= 0)) {
                    throw new ResponseCodeException2(e);
                }
            }
            throw e;

        } finally {
            // Closes the response unless the no-store path handed its stream to the caller.
            if (this.response == null) {
                closeResponse(null, response);
            }
        }
        // Reached only on the cacheable paths, where in is still null.
        return in;
    }

    @Override
    protected final void checkClient() {
        super.checkClient();
        if (cacheManager == null) {
            throw new IllegalStateException("HttpCacheSupportedCacheFileManager isn't initialized.");
        }
    }

    @Override
    protected final void checkStatus(int status) {
        // 304 must pass because conditional requests expect it; codes other than 200, 206 and 304
        // go to the base check.
        switch (status) {
            case 200:
            case 206:
            case 304:
                break;
            default:
                // 不正な応答コード.
                super.checkStatus(status);
        }
    }

    /**
     * HTTP応答ヘッダからキャッシュ有効期限、ETag、最終更新日時を取得する. しかるべき情報がなければnullを返す.
     * @param response HTTP応答.
     * @return キャッシュ有効期限、ETag、最終更新日時を書き込んだキャッシュ情報. キャッシュ不可能なら<code>null</code>.
     */
    private HttpCacheInfo createCacheInfo(HttpResponse response) {
        Header cacheControlHeader = response.getLastHeader("Cache-Control");
        String cacheControl = cacheControlHeader != null ? cacheControlHeader.getValue() : null;
        if (cacheControl == null) {
            cacheControl = "";
        }
        // A substring match, so no-store anywhere in the header disables caching.
        if (cacheControl.indexOf("no-store") >= 0) {
            // キャッシュしない指定.
            return null;
        }

        HttpCacheInfo info = new HttpCacheInfo();
        try {
            // A 304 reply's validators are not read here; readCachedStream supplies the stored
            // ones later.
            if (response.getStatusLine().getStatusCode() != 304) {

                // ● ETag読み込み
                Header etagHeader = response.getLastHeader("ETag");
                info.etag = etagHeader != null ? etagHeader.getValue() : null;

                // ● Last-Modified読み込み
                Header lastModifiedHeader = response.getLastHeader("Last-Modified");
                info.lastModified = lastModifiedHeader != null ? lastModifiedHeader.getValue() : null;

                // ETag、Last-Modifiedが無ければ再チェック不可能.
                if ((info.etag == null || info.etag.length() == 0)
                        && (info.lastModified == null || info.lastModified.length() == 0)) {
                    return null;
                }
            }

            // Returns with expires still 0, so isFresh is always false and each use revalidates.
            if (cacheControl.indexOf("no-cache") >= 0) {
                // キャッシュするが使用する度に確認する指定.
                return info;
            }

            // キャッシュの有効期限を取得.
            String[] split = cacheControl.split(",");
            for (String element : split) {
                String attr = element.trim();
                // The first max-age directive wins, and Expires is then ignored. substring(8)
                // skips "max-age=", so max-age=60 with a Date header time t gives t + 60000. The
                // local clock replaces Date when that header is absent.
                if (attr.startsWith("max-age")) {
                    long now;
                    Header dateHeader = response.getLastHeader("Date");
                    if (dateHeader != null) {
                        now = parseDate(dateHeader.getValue());
                    } else {
                        now = System.currentTimeMillis();
                    }
                    info.expires = now + Long.parseLong(attr.substring(8)) * 1000;
                    return info;
                }
            }

            Header expiresHeader = response.getLastHeader("Expires");
            if (expiresHeader != null) {
                info.expires = parseDate(expiresHeader.getValue());

            } else {
                if (0 < maxAgeMillis) {
                    info.expires = System.currentTimeMillis() + maxAgeMillis;
                }
            }

        } catch (Exception e) {
            if (LogManager.getLogger().isLoggable(LogLevel.VERBOSE)) {
                LogManager.getLogger().debug(e, "{0} updateHttpCacheInfo()", "[FileDownloader]");
            }
        }
        return info;
    }

    // info = 保存対象info. etag, lastModified = リモートファイル更新レスポンスの対象がなくて外部からnilが来てる場合は前のを引き継ぐ. httpCacheInfoとは別のetag. lastModified.
    private void updateCacheInfo(String cachePath, String etag, String lastModified, HttpCacheInfo info) {
        // When both are null the response's own validators stay. Otherwise the passed values
        // replace both fields, even if one of them is null.
        if (etag != null || lastModified != null) {
            info.etag = etag;
            info.lastModified = lastModified;
        }
        cacheManager.putEntry(cachePath, info.expires, info.etag, info.lastModified);
    }

    public final void setDefaultMaxAge(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public final void setCacheManager(CachedDownloadStorage<P> cacheManager) {
        this.cacheManager = cacheManager;
    }

}
