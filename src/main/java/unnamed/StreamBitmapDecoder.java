package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes streams with the platform BitmapFactory. convert delegates here with
 * null options, so it uses platform defaults.
 */
public class StreamBitmapDecoder<P> implements OptionsBitmapDecoder {

    @Override
    public final Object convert(InputStream inputStream_, Object param_) {
        return decode(inputStream_, (P) param_, null);
    }

    @Override
    public Bitmap decode(InputStream inputStream_, Object param_, BitmapFactory.Options options) {
        return BitmapFactory.decodeStream(inputStream_, null, options);
    }

    @Override
    public final boolean accepts(Object param_) {
        return false;
    }

    /**
     * There is no default result to create, so callers must decode.
     */
    @Override
    public final Object create() {
        throw new UnsupportedOperationException();
    }

}
