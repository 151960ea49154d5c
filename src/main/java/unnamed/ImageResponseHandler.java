package unnamed;

import android.graphics.Bitmap;

import org.apache.http.Header;

import lombok.SneakyThrows;

/**
 * Cache option for Bitmap downloads. Its result factory is a BitmapDecoderWrapper built with this
 * handler, and it can reject responses that are not images.
 */
public class ImageResponseHandler<P> extends CacheOption<P, Bitmap> {

    public boolean strictContentType = false;

    @Override
    public final ResultFactory createResultFactory() {
        return new BitmapDecoderWrapper<P>(this);
    }

    @SneakyThrows
    @Override
    public final void onHeaders(Header[] responseHeaders_) {
        // With the flag off, every response passes. With it on, the first Content-Type header must
        // start with "image/", matched case-sensitively; otherwise InvalidHeaderException carries
        // that value, or null when the header is absent. SneakyThrows lets it escape without a
        // throws clause.
        if (strictContentType) {
            String contentType = null;
            if (responseHeaders_ != null) {
                for (Header header_ : responseHeaders_) {
                    if ("Content-Type".equalsIgnoreCase(header_.getName())) {
                        String value = header_.getValue();
                        if (value != null && value.startsWith("image/")) {
                            return;
                        }
                        contentType = value;
                        break;
                    }
                }
            }
            throw new InvalidHeaderException("Content-Type", contentType);
        }
    }

}
