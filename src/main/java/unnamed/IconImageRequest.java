package unnamed;

import jp.quatenex.toybox.drawablefactory.LoadParams;

/**
 * An app or channel icon read from its URL, for the purchase screens. The icon type picks the size
 * variant and is part of the cache key, so one icon shown at two sizes is cached twice.
 */
public final class IconImageRequest extends BaseImageLoader {

    private final String iconUrl;
    private final LoadParams params;
    private final IconImageType type;

    public IconImageRequest(String iconUrl, LoadParams params, IconImageType type) {
        this.iconUrl = iconUrl;
        this.params = params;
        this.type = type;
    }

    public final LoadParams getParams() {
        return params;
    }

    public final IconImageType getType() {
        return type;
    }

    @Override
    public String getImageUrl() {
        return iconUrl;
    }

    @Override
    public String getCacheKey() {
        return type != null ? iconUrl + "#" + type.name() : iconUrl;
    }
}
