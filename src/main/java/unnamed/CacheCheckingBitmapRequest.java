/*
 * Bitmap request that lets the cached copy be used only when the response handler's isValid
 * accepts its url and param; all other behaviour comes from OptionsBitmapRequest.
 */
package unnamed;

import android.graphics.BitmapFactory;

final class CacheCheckingBitmapRequest<P> extends OptionsBitmapRequest<P> {

    private final ImageResponseHandler<P> decoder;

    public CacheCheckingBitmapRequest(String url_, P param_, DownloadOptions downloadOptions_, BitmapFactory.Options options2_,
            ImageResponseHandler<P> decoder_) {
        super(url_, param_, downloadOptions_, options2_);
        this.decoder = decoder_;
    }

    @Override
    protected final boolean isCacheCheckEnabled() {
        return decoder.isValid(url, (P) param);
    }

}
