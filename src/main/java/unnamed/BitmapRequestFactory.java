package unnamed;

import android.graphics.BitmapFactory;

/**
 * Makes bitmap requests for urls, with download listener and decode options.
 */
public interface BitmapRequestFactory<P> {

    BitmapRequest<P> newRequest(String url, P param, DownloadOptions options);

    BitmapRequest<P> loadWithOptions(String url, P param, BitmapFactory.Options decodeOptions);

    BitmapRequest<P> newRequestWithOptions(String url, P param, DownloadOptions options, BitmapFactory.Options decodeOptions);

    Downloader2 load(String url, Object param, DownloadOptions options);
}
