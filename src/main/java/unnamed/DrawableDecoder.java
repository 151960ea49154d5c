/*
 * Turns image streams and files into DecodedImage values for DrawableRequest, which casts its
 * decoder to this class and calls decodeStream or decodeFile directly. Files are decoded first by
 * NBitmapFactory; the platform BitmapFactory is used if that throws. Streams use only the platform
 * decoder. The generic ResultFactory entry points are not meant to be called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

import jp.quatenex.toybox.decoder.NBitmapFactory;
import lombok.SneakyThrows;

/**
 * Decodes into the wrapper type through decodeStream and decodeFile. The generic create and convert
 * always throw.
 */
public class DrawableDecoder<P> implements ResultFactory {

    protected final DrawableResponseHandler<P> handler;

    public DrawableDecoder(DrawableResponseHandler<P> handler_) {
        handler = handler_;
    }

    public jp.quatenex.toybox.drawablefactory.DecodedImage decodeStream(InputStream is_, Cancelable cancelable_, P param_, jp.quatenex.toybox.drawablefactory.DecodeOptions option_)
            throws InterruptedException {
        // If the platform decode fails it returns null, and that null is passed to fromBitmap as
        // is.
        return jp.quatenex.toybox.drawablefactory.DecodedImage.fromBitmap(BitmapFactory.decodeStream(is_, null, jp.quatenex.toybox.drawablefactory.DecodeOptions.toOptions(option_)));
    }

    public jp.quatenex.toybox.drawablefactory.DecodedImage decodeFile(File file_, jp.quatenex.toybox.drawablefactory.DecodeOptions option_) throws InterruptedException {

        // The path is taken once, so both decoders read the same file.
        final String filepath = file_.getAbsolutePath();
        try {
            // Only an exception triggers the fallback; a null bitmap from the native decoder is
            // wrapped without trying again.
            return jp.quatenex.toybox.drawablefactory.DecodedImage.fromBitmap(NBitmapFactory.decodeFile(filepath, jp.quatenex.toybox.drawablefactory.DecodeOptions.toOptions(option_)));
        } catch (Exception e) {
            // native decoding failed; fall back to the platform decoder
            Bitmap bitmap = BitmapFactory.decodeFile(filepath, jp.quatenex.toybox.drawablefactory.DecodeOptions.toOptions(option_));
            return jp.quatenex.toybox.drawablefactory.DecodedImage.fromBitmap(bitmap);
        }
    }

    @Override
    public boolean accepts(Object object_) {
        // Because this is always true, DrawableRequest.decodeWithRetry uses decodeFile for cached
        // files instead of opening a stream.
        return true; // can accept anything.
    }

    @SneakyThrows
    @Override
    public final Object create() {
        // SneakyThrows lets this checked Exception escape without a throws clause.
        throw new Exception("Should not invoke this method. See BitmapWrapperDownloader decode logic.");
    }

    @SneakyThrows
    @Override
    public final Object convert(InputStream inputStream_, Object param_) {
        throw new Exception("Should not invoke this method. See BitmapWrapperDownloader decode logic.");
    }
}
