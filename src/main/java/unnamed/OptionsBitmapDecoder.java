/*
 * Bitmap result factory that can decode a stream with caller-supplied BitmapFactory.Options;
 * OptionsBitmapRequest accepts only this kind of decoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public interface OptionsBitmapDecoder<P> extends ResultFactory<P, Bitmap> {

    Bitmap decode(InputStream inputStream_, P param_, BitmapFactory.Options options_);

}
