package unnamed;

import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import lombok.SneakyThrows;

/**
 * Bitmap download request that decodes through an OptionsBitmapDecoder with optional
 * BitmapFactory.Options. The options also let cancellation stop a decode in progress and decide
 * whether a retry is allowed. setDecoder enforces the decoder type that decode casts to.
 */
public class OptionsBitmapRequest<P> extends BasicDownloader implements BitmapRequest<P> {

    private final BitmapFactory.Options options2;

    public OptionsBitmapRequest(String url_, P param_, DownloadOptions options_, BitmapFactory.Options options2_) {
        super(url_, param_, options_);
        this.options2 = options2_;
    }

    @Override
    public final void cancel3() {
        super.cancel3();
        if (options2 != null) {
            // requestCancelDecode asks BitmapFactory to stop a decode running with these options,
            // so cancelling can stop decoding as well as the download.
            options2.requestCancelDecode();
        }
    }

    @SneakyThrows
    @Override
    protected final InputStream openStream(File file_) {
        // SneakyThrows lets a FileNotFoundException from FileInputStream escape without a throws
        // clause.
        return options2 == null ? super.openStream(file_) : new BufferedInputStream(new FileInputStream(file_));
    }

    @Override
    protected final Object decode(InputStream inStream_, CacheEntry4 cacheEntry_) {
        return ((OptionsBitmapDecoder) decoder).decode(inStream_, param, options2);
    }

    @Override
    protected final boolean isRetryAllowed() {
        // A retry is allowed only for a bounds-only decode, where BitmapFactory fills in the sizes
        // but returns no bitmap.
        return options2 != null && options2.inJustDecodeBounds;
    }

    @Override
    public final void setDecoder(ResultFactory resultFactory_) {
        if (!(resultFactory_ instanceof OptionsBitmapDecoder)) {
            throw new IllegalArgumentException("decoder must be an instance of BitmapDecoder");
        }

        super.setDecoder(resultFactory_);
    }

}
