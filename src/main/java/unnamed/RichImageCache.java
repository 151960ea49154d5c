package unnamed;

import java.io.File;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;

/**
 * The image store of rich messages: one drawable loader kept under "rich_image" whose files stay
 * on disk, so a preview already downloaded is decoded locally instead of fetched again.
 */
public final class RichImageCache {

    private static final RichImageCache INSTANCE = new RichImageCache();

    private final DrawableLoader<Object> loader = new DrawableLoader<Object>("rich_image",
            ActiveHostResolver.getInstance(), new DrawableResponseHandler<Object>());

    private RichImageCache() {
    }

    public static RichImageCache getInstance() {
        return INSTANCE;
    }

    /** A request that downloads url (or reads it from the store) and decodes it with options. */
    public DrawableRequest<Object> createRequest(String url, Object param, DecodeOptions options) {
        return loader.loadWithOptions(url, param, options);
    }

    /** The stored file of url, or null when it has not been downloaded. */
    public File getFile(String url, Object param) {
        return loader.getCacheFile2(url, param);
    }

    public boolean hasFile(String url) {
        return getFile(url, null) != null;
    }
}
