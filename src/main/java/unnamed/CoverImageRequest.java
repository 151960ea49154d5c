/*
 * Produces the same blurred cover as CoverImageLoader, but through inheritance. The parent
 * timeline request loads and decodes the image; this subclass blurs it with radius 40 and caches
 * it under the parent's key plus "cover".
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import jp.quatenex.toybox.decoder.BitmapFilter;
import jp.quatenex.toybox.drawablefactory.BitmapResult;
import jp.quatenex.toybox.drawablefactory.LoadParams;

public final class CoverImageRequest extends TimelineImageRequest {

    public CoverImageRequest(String ohsObjectId) {
        super(ohsObjectId);
    }

    @Override
    public final String getCacheKey() {
        return super.getCacheKey() + "cover";
    }

    @Override
    public final ImageSize3 loadSource(Context context, AbstractImageLoader loader, String objectId, LoadParams task) throws LoadException {
        // The incoming objectId is replaced by the parent's key without the suffix, so the source
        // is found under the plain image's key and not the "cover" one.
        return super.loadSource(context, loader, super.getCacheKey(), task);
    }

    @Override
    public final BitmapResult decodeBlurred(final Context context, final AbstractImageLoader loader, String path, final LoadParams imageLoadTaskHandler) throws LoadException, CancellationException, CancelException {
        // Likewise decodes from the parent's key and ignores path.
        BitmapResult cachedRawImage = super.decodeBlurred(context, loader, super.getCacheKey(), imageLoadTaskHandler);
        Bitmap raw = BitmapResult.getBitmap(cachedRawImage);
        BlurredBitmapResult blurredResult = new BlurredBitmapResult();
        BitmapResult.bind(raw, blurredResult);
        blurredResult.blurred = Bitmap.createBitmap(raw.getWidth(), raw.getHeight(), raw.getConfig());

        // Use fast blur.
        int radius = 40;
        BitmapFilter.fastBlur(raw, blurredResult.blurred, radius);

        return blurredResult;
    }

}
