package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.toybox.drawablefactory.BitmapResult;
import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.LoadParams;
import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Base of the image requests: says where an image comes from (its URL), which headers its download
 * carries, which file caches it, and hears the download's events. Subclasses override the hooks
 * under the names they use; each group of names forms one chain of defaults, so overriding any
 * link takes effect:
 * <ul>
 * <li>source: getImageUrl, getUrl, getDownloadUrl, getCacheKey (also the loader key, toString)</li>
 * <li>headers: prepareRequest, decorateRequest, addRequestHeaders (null refuses the download)</li>
 * <li>cache file: getCacheFile, getFile; directory getSkinDir, getCacheDirectory; name getSkinName,
 * getCacheName, getCacheFileName</li>
 * <li>events: onDownloadStarted, onStart, onFileStarted; onDownloadCompleted, onDownloaded,
 * onFileFinished; onDownloadFailed, onError</li>
 * <li>showing: prepare, load, loadImage, display; createDrawable, prepareDrawable</li>
 * </ul>
 */
public abstract class SkinResource {

    protected SkinResource() {
    }

    // ---- source

    public String getImageUrl() {
        return getUrl();
    }

    public String getUrl() {
        return getDownloadUrl();
    }

    public String getDownloadUrl() {
        return getCacheKey();
    }

    /** The key the image is cached under; by default none, so the URL is the key. */
    public String getCacheKey() {
        return null;
    }

    // ---- headers

    public HttpUriRequest prepareRequest(HttpUriRequest request, File file) {
        return decorateRequest(request, file);
    }

    public HttpUriRequest decorateRequest(HttpUriRequest request, File file) {
        return addRequestHeaders(request, file);
    }

    public HttpUriRequest addRequestHeaders(HttpUriRequest request, File file) {
        return request;
    }

    // ---- cache

    public boolean isCacheable() {
        return useMemoryCache();
    }

    public boolean useMemoryCache() {
        return true;
    }

    /** True when the loaded image is in a loader's memory. */
    public boolean isCached() {
        return AbstractImageLoader.isCached(this);
    }

    public File getCacheFile() {
        return getFile();
    }

    public File getFile() {
        File dir = getSkinDir();
        String name = getSkinName();
        return (dir == null || name == null) ? null : new File(dir, name);
    }

    public File getSkinDir() {
        return getCacheDirectory();
    }

    public File getCacheDirectory() {
        return new File(AppHolder.getApplication().getCacheDir(), "images");
    }

    public String getSkinName() {
        return getCacheName();
    }

    public String getCacheName() {
        return getCacheFileName();
    }

    /** By default a name made from the source, e.g. "img_1a2b3c". */
    public String getCacheFileName() {
        String source = toString();
        return source == null ? null : "img_" + Integer.toHexString(source.hashCode());
    }

    /** True when the cached file of key must be downloaded again. */
    public boolean isExpired(String key) {
        return false;
    }

    /** True when the image must be downloaded: its file is missing or expired. */
    public boolean shouldLoad(String key) {
        File file = getCacheFile();
        return file == null || !file.isFile() || isExpired(key);
    }

    public DownloadOptions getDownloadOptions() {
        return null;
    }

    // ---- events

    public void onDownloadStarted(String url, File file) {
        onStart(url, file);
    }

    public void onStart(String url, File file) {
        onFileStarted(url, file);
    }

    public void onFileStarted(String url, File file) {
    }

    public void onDownloadCompleted(String url, File file) {
        onDownloaded(url, file);
    }

    public void onDownloaded(String url, File file) {
        onFileFinished(url, file);
    }

    public void onFileFinished(String url, File file) {
    }

    public void onDownloadFailed(String url, Object param, IOException e) {
        onError(url, param, e);
    }

    public void onError(String url, Object param, IOException e) {
    }

    /** Hears that the image of key was decoded (obj is the result). */
    public void notifyLoaded(Context context, AbstractImageLoader loader, String key, Object obj) {
    }

    // ---- showing

    public void prepare(ImageLoadRequest request, ImageView view, BitmapFactory.Options options, ImageLoadListener listener) {
        load(request, view, options, listener);
    }

    public void load(ImageLoadRequest request, ImageView view, BitmapFactory.Options options, ImageLoadListener listener) {
        loadImage(request, view, options, listener);
    }

    public void loadImage(ImageLoadRequest request, ImageView view, BitmapFactory.Options options, ImageLoadListener listener) {
        display(request, view, options, listener);
    }

    /** Loads this request's image into view through the factory, with this request as its parameter. */
    public void display(ImageLoadRequest request, ImageView view, BitmapFactory.Options options, ImageLoadListener listener) {
        request.display(view, toString(), this, new DecodeOptions(options), listener);
    }

    public ImageLoadResult createDrawable(Context context, BitmapResultHolder holder, ImageLoadListener listener) {
        return prepareDrawable(context, holder, listener);
    }

    public ImageLoadResult prepareDrawable(Context context, BitmapResultHolder holder, ImageLoadListener listener) {
        return new ImageLoadResult(context.getResources(), holder);
    }

    // ---- decoding

    /** An image the request makes itself; null means the downloaded file is decoded. */
    public LoadedImage createImage(Context context, AbstractImageLoader loader, String key, LoadParams params) {
        return null;
    }

    /** The decoded image: createImage's, or the cached file's (downloaded first when needed). */
    public DecodedImage load(Context context, AbstractImageLoader loader, String key, LoadParams params)
            throws LoadException, CancellationException, CancelException {
        LoadedImage own = createImage(context, loader, key, params);
        if (own != null) {
            return own;
        }
        File file = fetch(key);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(file, params);
        DecodedImage image = DecodedImage.fromBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
        if (image == null) {
            throw new LoadException("cannot decode " + file);
        }
        notifyLoaded(context, loader, key, image);
        return image;
    }

    /** Makes sure the image file is there and gives its size. */
    public ImageSize3 loadSource(Context context, AbstractImageLoader loader, String key, LoadParams params) throws LoadException {
        File file;
        try {
            file = fetch(key);
        } catch (CancelException e) {
            throw new LoadException(String.valueOf(e.getMessage()));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new LoadException("cannot decode " + file);
        }
        return new ImageSize3(options.outWidth, options.outHeight);
    }

    /** The image to blur: the plain decoded image. */
    public BitmapResult decodeBlurred(Context context, AbstractImageLoader loader, String key, LoadParams params)
            throws LoadException, CancellationException, CancelException {
        return load(context, loader, key, params);
    }

    /** Area in pixels the decoded image should not exceed; 0 for no limit. */
    protected int getMaxPixels() {
        return 0;
    }

    private int sampleSize(File file, LoadParams params) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        long pixels = (long) bounds.outWidth * bounds.outHeight;
        long limit = getMaxPixels();
        if (params != null && params.width > 0 && params.height > 0) {
            long wanted = (long) params.width * params.height;
            limit = limit > 0 ? Math.min(limit, wanted) : wanted;
        }
        int sample = 1;
        while (limit > 0 && pixels / ((long) sample * sample) > limit * 4) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * The local file of the image at url: a local source as is, a remote one downloaded into the
     * cache file with the request's headers when shouldLoad says so.
     */
    private File fetch(String url) throws LoadException, CancelException {
        if (url == null) {
            throw new LoadException("no source");
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return new File(url.startsWith("file://") ? url.substring(7) : url);
        }
        File file = getCacheFile();
        if (file == null) {
            throw new LoadException("no cache file for " + url);
        }
        if (!shouldLoad(url)) {
            if (file.isFile()) {
                return file;
            }
            throw new CancelException("not loaded: " + url);
        }
        HttpUriRequest request = prepareRequest(new HttpGet(url), file);
        if (request == null) {
            throw new CancelException("refused: " + url);
        }
        onDownloadStarted(url, file);
        try {
            download(url, request, file);
        } catch (IOException e) {
            onDownloadFailed(url, null, e);
            throw new LoadException(url + ": " + e.getMessage());
        }
        onDownloadCompleted(url, file);
        return file;
    }

    private void download(String url, HttpUriRequest request, File file) throws IOException {
        HttpURLConnection connection = HttpConnectionFactory.openConnection(url, 15000, 30000, null, null);
        for (Header header : request.getAllHeaders()) {
            connection.addRequestProperty(header.getName(), header.getValue());
        }
        DownloadOptions downloadOptions = getDownloadOptions();
        int bufferSize = downloadOptions != null && downloadOptions.getBufferSize() > 0 ? downloadOptions.getBufferSize() : 8192;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        File temp = new File(file.getPath() + ".tmp");
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            Progress progress = new Progress();
            progress.total = Math.max(0L, connection.getContentLength());
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[bufferSize];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress.current += n;
                    if (downloadOptions != null) {
                        downloadOptions.onProgress(progress);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            temp.delete();
            connection.disconnect();
        }
    }

    /** The loader key: the source URL (or the cache key when there is no URL). */
    @Override
    public String toString() {
        return getImageUrl();
    }
}
