package unnamed;

import java.io.File;

import org.apache.http.client.methods.HttpUriRequest;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * An image to download and keep on disk: its url, the headers its request carries, whether the
 * disk cache may serve it, where the cache lives and, for thumbnails, the file it is stored as.
 * The defaults send only the User-Agent, use the app's cache directory and keep no thumbnail.
 */
public abstract class CacheRequest {

    public abstract String getUrl();

    /** Adds this request's headers to method; the base adds the app's User-Agent. */
    public HttpUriRequest addHeaders(HttpUriRequest method, File file) {
        if (!method.containsHeader("User-Agent")) {
            method.setHeader("User-Agent", AppIdentity.getUserAgent());
        }
        return method;
    }

    public boolean isCacheEnabled() {
        return true;
    }

    /** The directory the downloaded image is cached in. */
    public File getCacheFile() {
        return ApplicationHolder.getApplication().getCacheDir();
    }

    /** The file the image is kept as when it is a thumbnail, or null. */
    public String getThumbnailPath() {
        return null;
    }
}
