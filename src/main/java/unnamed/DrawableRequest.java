/*
 * Download request that produces DecodedImage values through a DrawableDecoder, tuned by optional
 * DecodeOptions. Both stream and file decoding end in that decoder's decodeStream or decodeFile,
 * which is why setDecoder rejects any other ResultFactory. The options decide whether cache files
 * are opened buffered, whether a failed decode may be retried and whether a failed image is
 * released. The response handler decides whether the cached copy is still valid.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class DrawableRequest<P> extends BasicDownloader {

    /**
     * キャッシュ判定に利用
     */
    private final DrawableResponseHandler<P> cacheHelper;

    private final jp.quatenex.toybox.drawablefactory.DecodeOptions options3;

    public DrawableRequest(String url_, P param_, DownloadOptions options_, jp.quatenex.toybox.drawablefactory.DecodeOptions options2_, DrawableResponseHandler<P> decoder_) {
        super(url_, param_, options_);
        options3 = options2_;
        cacheHelper = decoder_;
    }

    @Override
    protected final InputStream openStream(File file_) throws FileNotFoundException {
        // With options set, the file is wrapped in a BufferedInputStream here; without options,
        // the base openStream decides how to open it.
        return options3 == null ? super.openStream(file_) : new BufferedInputStream(new FileInputStream(file_));
    }

    @Override
    protected final Object decode(InputStream inStream_, CacheEntry4 cacheEntry_) throws InterruptedException {
        // The cache entry plays no part in decoding; every stream decode goes through
        // decodeStream, with this request passed as the Cancelable.
        return decodeStream(inStream_);
    }

    /**
     * The base handling always runs first. The extra wrapper call needs a non-null wrapper,
     * non-null options, options3.releaseOnFailure set and a wrapper not yet released.
     */
    @Override
    protected final void onDecodeFailed(Object decoded_) {
        // The cast accepts null, and the null case is handled in the check below.
        jp.quatenex.toybox.drawablefactory.DecodedImage wrapper = (jp.quatenex.toybox.drawablefactory.DecodedImage) decoded_;
        super.onDecodeFailed(wrapper);
        if (wrapper != null && options3 != null && options3.releaseOnFailure && !wrapper.isReleased()) {
            wrapper.release();
        }
    }

    @Override
    protected final Object decodeFile(File file_) throws FileNotFoundException, InterruptedException {
        return decodeWithRetry(file_);
    }

    private jp.quatenex.toybox.drawablefactory.DecodedImage decodeWithRetry(File file_) throws FileNotFoundException, InterruptedException {
        // DrawableDecoder.accepts is always true, so with that decoder the stream branch is never
        // taken and decodeFile with its native-then-platform fallback is used.
        if (decoder.accepts(param)) {
            return ((DrawableDecoder<P>) decoder).decodeFile(file_, options3);

        } else {
            InputStream is = null;
            try {
                is = openStream(file_);
                return decodeStream(is);
            } finally {
                // Runs even when decodeStream throws, so the file stream is closed on every path.
                IoUtils.closeQuietly(is);
            }
        }
    }

    private jp.quatenex.toybox.drawablefactory.DecodedImage decodeStream(InputStream inputStream_) throws InterruptedException {
        return ((DrawableDecoder<P>) decoder).decodeStream(inputStream_, this, (P) param, options3);
    }

    @Override
    protected final boolean isCacheCheckEnabled() {
        return cacheHelper.isValid(url, (P) param);
    }

    @Override
    protected final boolean isRetryAllowed() {
        // Null options mean no retry; otherwise retryOnFailure alone decides.
        return options3 != null && options3.retryOnFailure;
    }

    /** The download this request carried is over: its loader entry is let go. */
    public final void release() {
        cancel3();
    }

    @Override
    public final void setDecoder(ResultFactory resultFactory_) {
        // The check comes before super, so a wrong decoder is never stored; the casts in
        // decodeStream and decodeWithRetry depend on this.
        if (!(resultFactory_ instanceof DrawableDecoder)) {
            throw new IllegalArgumentException("decoder must be an instance of BitmapDecoder");
        }

        super.setDecoder(resultFactory_);
    }
}
