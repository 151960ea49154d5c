/*
 * Expiry in milliseconds plus ETag and Last-Modified for one cached file; isFresh compares the
 * expiry against now.
 */
package unnamed;

/** キャッシュ管理用の情報を格納するクラス. */
final class HttpCacheInfo {

    public long expires;
    public String etag;
    public String lastModified;

    public final boolean isFresh() {
        long now = System.currentTimeMillis();
        synchronized (this) {
            return (now < expires);
        }
    }

}
