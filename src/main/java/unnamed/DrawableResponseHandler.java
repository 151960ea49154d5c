/*
 * Cache option for DecodedImage downloads. It can reject responses whose Content-Type is not an
 * image, and it creates a DrawableDecoder as the result factory, passing itself to it. The
 * constructor turns gcEnabled off.
 */
package unnamed;

import org.apache.http.Header;

import lombok.SneakyThrows;

public class DrawableResponseHandler<P> extends CacheOption<P, jp.quatenex.toybox.drawablefactory.DecodedImage> {

    public boolean strictContentType = false;

    public DrawableResponseHandler() {
        gcEnabled = false;
    }

    @SneakyThrows
    @Override
    public final void onHeaders(Header[] responseHeaders_) {
        // Only the first Content-Type header counts, and its name is matched ignoring case.
        // "image/png" passes, while "text/html", a null value or a missing header throws
        // InvalidHeaderException carrying the value found, or null. startsWith is case-sensitive,
        // so "IMAGE/PNG" is rejected.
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

    @Override
    public ResultFactory<P, jp.quatenex.toybox.drawablefactory.DecodedImage> createResultFactory() {
        return new DrawableDecoder<P>(this);
    }

}
