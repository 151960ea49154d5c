package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes bitmaps exactly as StreamBitmapDecoder does, passing every call to super, and keeps the
 * handler it was built with in decoder.
 */
public final class BitmapDecoderWrapper<P> extends StreamBitmapDecoder<P> {

    protected final ImageResponseHandler<P> decoder;

    public BitmapDecoderWrapper(ImageResponseHandler<P> decoder_) {
        decoder = decoder_;
    }

    @Override
    public final Bitmap decode(InputStream inputStream_, Object param_, BitmapFactory.Options options_) {
        return super.decode(inputStream_, param_, options_);
    }

}
