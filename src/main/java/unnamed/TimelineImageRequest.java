/*
 * Image load request for timeline pictures that builds on SkinResource with a timestamp-suffixed
 * cache key, extra HTTP headers, an optional resizing drawable and progress tracking. It returns
 * itself as its DownloadOptions, so the loader's download callbacks come back here. Those
 * callbacks reach an ImageLoadTracker when startTracking has been called.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.LoadParams;
import org.apache.http.client.methods.HttpUriRequest;

public class TimelineImageRequest extends SkinResource implements DownloadOptions
{
    /**
     * The source key: load always fetches with it, while the timestamp changes only the caching.
     */
    private final String baseKey;
    private Long timestamp;
    private boolean resizeEnabled;
    private Integer resizeSize;
    private boolean resizeFlag;
    private ImageLoadTracker tracker;
    private String extraHeader;
    
    public TimelineImageRequest(final String baseKey) {
        this.baseKey = baseKey;
    }
    
    public TimelineImageRequest(final String baseKey, final String extraHeader) {
        this.baseKey = baseKey;
        this.extraHeader = extraHeader;
    }
    
    /**
     * Only this constructor turns resizing on; the others leave createDrawable on the superclass
     * path.
     */
    public TimelineImageRequest(final String baseKey, final Integer resizeSize) {
        this.baseKey = baseKey;
        this.resizeEnabled = true;
        this.resizeSize = resizeSize;
        this.resizeFlag = true;
    }
    
    public final void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }
    
    /**
     * Must run before prepare for the tracker to receive the request; without it, every tracking
     * hook is skipped.
     */
    public final void startTracking() {
        this.tracker = new ImageLoadTracker();
    }
    
    @Override
    public String getCacheKey() {
        // baseKey "abc" with timestamp 123 gives "abc123"; with no timestamp, the key is baseKey
        // alone.
        return (this.timestamp != null) ? (this.baseKey + this.timestamp) : this.baseKey;
    }
    
    @Override
    public final void prepare(final ImageLoadRequest essentials, final ImageView imageView, final BitmapFactory.Options options, final jp.quatenex.toybox.drawablefactory.ImageLoadListener listener) {
        super.prepare(essentials, imageView, options, listener);
        if (this.tracker != null) {
            this.tracker.setRequest(essentials);
        }
    }
    
    @Override
    public final HttpUriRequest prepareRequest(HttpUriRequest request, final File file) {
        // The two headers go only on requests that ConnectivityUtils reports as server requests,
        // while x-tl-post goes on any request when extraHeader is non-empty; these headers are
        // added before the superclass gets the request.
        if (ConnectivityUtils.isLineServerRequest(request)) {
            request.addHeader("X-Line-ChannelToken", MyHomeHelper.getEncodedHomePort());
            request.addHeader("X-Line-Application", AccessFacade.getUserMid());
        }
        if (StringUtils.isNotEmpty(this.extraHeader)) {
            request.addHeader("x-tl-post", this.extraHeader);
        }
        request = super.prepareRequest(request, file);
        return request;
    }
    
    @Override
    public DecodedImage load(final Context context, final AbstractImageLoader abstractImageLoader, final String key, final LoadParams params) throws LoadException, CancellationException, CancelException {
        // A timestamp replaces the cache key with one built from the requested width, height and
        // timestamp; the key argument is not passed on, and baseKey is passed instead.
        if (this.timestamp != null) {
            params.cacheKey = BaseImageLoader.createCacheKey(params.width, params.height, this.timestamp);
        }
        return super.load(context, abstractImageLoader, this.baseKey, params);
    }
    
    @Override
    public final ImageLoadResult createDrawable(final Context context, final BitmapResultHolder source, final jp.quatenex.toybox.drawablefactory.ImageLoadListener listener) {
        ImageLoadResult imageLoadResult = null;
        // A resizing drawable is used only when resizing is on, and a null resizeSize skips
        // setResize; every other case uses the superclass drawable.
        if (this.resizeEnabled) {
            imageLoadResult = new ResizingDrawable(context.getResources(), source, listener);
            if (this.resizeSize != null) {
                ((ResizingDrawable)imageLoadResult).setResize(this.resizeSize, this.resizeFlag);
            }
        }
        if (imageLoadResult == null) {
            imageLoadResult = super.createDrawable(context, source, listener);
        }
        // The tracker receives whichever drawable is returned.
        if (this.tracker != null) {
            this.tracker.setResult(imageLoadResult);
        }
        return imageLoadResult;
    }
    
    @Override
    public final void onDownloadCompleted(final String url, final File file) {
        // For each download event, the tracker is notified before the superclass.
        if (this.tracker != null) {
            this.tracker.onDownloaded(file);
        }
        super.onDownloadCompleted(url, file);
    }
    
    @Override
    public final void onDownloadStarted(final String url, final File file) {
        if (this.tracker != null) {
            this.tracker.onDownloadStarted(url);
        }
        super.onDownloadStarted(url, file);
    }
    
    @Override
    public final void onDownloadFailed(final String url, final Object o, final IOException ex) {
        if (this.tracker != null) {
            this.tracker.onDownloadFailed(url);
        }
        super.onDownloadFailed(url, o, ex);
    }
    
    @Override
    public final DownloadOptions getDownloadOptions() {
        return this;
    }
    
    @Override
    public final int getBufferSize() {
        return 8192;
    }
    
    @Override
    public final void onProgress(final ProgressInfo progress) {
        // Progress goes only to the tracker; the superclass is not called.
        if (this.tracker != null) {
            this.tracker.onProgress(progress);
        }
    }
}
