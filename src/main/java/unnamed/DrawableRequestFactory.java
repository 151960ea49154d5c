package unnamed;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

/**
 * Makes the download request of a drawable for a loader. getInstance gives the shared factory for
 * images that need no loader of their own (icons, shortcut images), kept under "common_image".
 */
public interface DrawableRequestFactory<P> {

    /** The request that loads key through loader; options are the caller's download options. */
    DrawableRequest<P> create(DrawableLoader<P> loader, String key, Object options, ImageLoadListener callback);

    static Shared getInstance() {
        return Shared.INSTANCE;
    }

    /** The shared factory: one loader with the default response handling. */
    final class Shared implements DrawableRequestFactory<Object> {

        static final Shared INSTANCE = new Shared();

        private final DrawableLoader<Object> loader = new DrawableLoader<Object>("common_image",
                ActiveHostResolver.getInstance(), new DrawableResponseHandler<Object>());

        private Shared() {
        }

        @Override
        public DrawableRequest<Object> create(DrawableLoader<Object> loader, String key, Object options, ImageLoadListener callback) {
            return loader.newRequest(key, callback, options instanceof DownloadOptions ? (DownloadOptions) options : null);
        }

        /** A request for url through the shared loader, decoded with options. */
        public DrawableRequest<Object> createRequest(String url, Object param, DecodeOptions options) {
            return loader.loadWithOptions(url, param, options);
        }
    }
}
