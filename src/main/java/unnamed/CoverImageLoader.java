/*
 * Wraps another image loader to produce a blurred cover image. The delegate, chosen by the factory
 * method, does all fetching, caching and file handling; this class changes only the decode step
 * and the cache key. decodeBlurred lets the delegate decode, then stores the raw bitmap together
 * with a blurred copy in a BlurredBitmapResult. Appending "cover" to the delegate's key keeps the
 * blurred result under its own cache entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import jp.quatenex.toybox.decoder.BitmapFilter;
import jp.quatenex.toybox.drawablefactory.BitmapResult;
import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.LoadParams;

import org.apache.http.client.methods.HttpUriRequest;

public final class CoverImageLoader extends BaseImageLoader {

    private final BaseImageLoader delegate;

    /**
     * ofCached passes true and gets a SimpleImageRequest; ofUncached passes false and gets a
     * UserImageRequest. Both pass false as the second argument.
     */
    private CoverImageLoader(String ohsObjectId, boolean usePublicApi) {
        if (usePublicApi) {
            this.delegate = new SimpleImageRequest(ohsObjectId, false);
        }
        else {
            this.delegate = new UserImageRequest(ohsObjectId, false);
        }
        // prepare and then initialize run on the delegate, in this order, before any call is
        // forwarded to it.
        this.delegate.prepare();
        this.delegate.initialize();
    }

    public static CoverImageLoader ofCached(String ohsObjectId) {
        return new CoverImageLoader(ohsObjectId, true);
    }

    public static CoverImageLoader ofUncached(String ohsObjectId) {
        return new CoverImageLoader(ohsObjectId, false);
    }

    @Override
    public final BitmapResult decodeBlurred(final Context context, final AbstractImageLoader loader, String path, final LoadParams imageLoadTaskHandler) throws LoadException, CancellationException, CancelException {
        BitmapResult cachedRawImage = delegate.decodeBlurred(context, loader, path, imageLoadTaskHandler);
        // The delegate's result must hold a bitmap, because its width, height and config size the
        // blurred copy.
        Bitmap raw = BitmapResult.getBitmap(cachedRawImage);
        BlurredBitmapResult blurredResult = new BlurredBitmapResult();
        BitmapResult.bind(raw, blurredResult);
        // The blurred target gets the same width, height and config as the raw bitmap; fastBlur
        // then fills it from raw with radius 40.
        blurredResult.blurred = Bitmap.createBitmap(raw.getWidth(), raw.getHeight(), raw.getConfig());

        // Use fast blur.
        int radius = 40;
        BitmapFilter.fastBlur(raw, blurredResult.blurred, radius);

        return blurredResult;
    }

    @Override
    public final String getCacheKey() {
        // E.g. a delegate key "abc" becomes "abccover".
        return delegate.getCacheKey() + "cover";
    }

    @Override
    public final void display(ImageLoadRequest request, ImageView view, BitmapFactory.Options options, ImageLoadListener listener) {
        // Unlike the other overrides, this one goes to the superclass rather than to the delegate.
        super.display(request, view, options, listener);
    }

    @Override
    public final ImageLoadResult prepareDrawable(Context context, BitmapResultHolder drawables, ImageLoadListener listener) {
        // This and the remaining overrides pass straight through to the delegate.
        return delegate.prepareDrawable(context, drawables, listener);
    }

    @Override
    public final boolean isCached() {
        return delegate.isCached();
    }

    @Override
    public final ImageSize3 loadSource(Context context, AbstractImageLoader loader, String objectId, LoadParams task) throws LoadException {
        return delegate.loadSource(context, loader, objectId, task);
    }

    @Override
    public final void notifyLoaded(Context context, AbstractImageLoader loader, String objectId, Object obj) {
        delegate.notifyLoaded(context, loader, objectId, obj);
    }

    @Override
    public final HttpUriRequest addRequestHeaders(HttpUriRequest httpRequest, File file) {
        return delegate.addRequestHeaders(httpRequest, file);
    }

    @Override
    public final File getFile() {
        return delegate.getFile();
    }

    @Override
    public final String getCacheName() {
        return delegate.getCacheName();
    }

    @Override
    public final void onFileStarted(String tempFile, File cacheLocation) {
        delegate.onFileStarted(tempFile, cacheLocation);
    }

    @Override
    public final void onFileFinished(String tempFile, File cacheLocation) {
        delegate.onFileFinished(tempFile, cacheLocation);
    }

    @Override
    public final void onError(String tempFile, Object obj, IOException error) {
        delegate.onError(tempFile, obj, error);
    }

    @Override
    public final boolean isExpired(String key) {
        return delegate.isExpired(key);
    }
}
