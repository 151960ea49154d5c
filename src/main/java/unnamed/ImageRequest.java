package unnamed;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;

/**
 * A plain image load request: the url or path of the image with how to show it (corner radius,
 * decode options, image type). The loaders name and cache the image by toString(), the url.
 */
public final class ImageRequest {

    private final String url;
    private final float cornerRadius;
    private final DecodeOptions decodeOptions;
    private final ImageType imageType;

    /** An image at url shown with rounded corners of cornerRadius (0 for square corners). */
    public ImageRequest(String url, float cornerRadius) {
        this(url, cornerRadius, AbstractImageLoader.DEFAULT_OPTIONS, null);
    }

    /** An image at path decoded with options, of the given kind. */
    public ImageRequest(String path, DecodeOptions options, ImageType imageType) {
        this(path, 0.0f, options, imageType);
    }

    /**
     * The icon of a more-menu item: the item's icon url base with the size appended, and the
     * item version as a query, so a new version is a new cache entry.
     */
    public ImageRequest(long id, long version, ImageSize size, String urlBase) {
        this(buildIconUrl(id, version, size, urlBase), 0.0f, AbstractImageLoader.DEFAULT_OPTIONS, ImageType.MORE_MENU_ICON);
    }

    private ImageRequest(String url, float cornerRadius, DecodeOptions options, ImageType imageType) {
        this.url = url;
        this.cornerRadius = cornerRadius;
        this.decodeOptions = options;
        this.imageType = imageType;
    }

    private static String buildIconUrl(long id, long version, ImageSize size, String urlBase) {
        if (urlBase == null || urlBase.length() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(urlBase);
        if (size != null) {
            if (!urlBase.endsWith("/")) {
                sb.append('/');
            }
            sb.append(size.getWidth()).append('x').append(size.getHeight());
        }
        sb.append(urlBase.indexOf('?') < 0 ? '?' : '&').append("v=").append(version);
        return sb.toString();
    }

    public String getUrl() {
        return url;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public DecodeOptions getDecodeOptions() {
        return decodeOptions;
    }

    public ImageType getImageType() {
        return imageType;
    }

    @Override
    public String toString() {
        return url;
    }
}
