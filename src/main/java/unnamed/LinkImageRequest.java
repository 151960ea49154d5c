package unnamed;

/**
 * The icon shown with a link to an app: loaded from the link's preview image URL. The link itself
 * is kept to tell which app the icon belongs to.
 */
public final class LinkImageRequest extends BaseImageLoader {

    private final String linkUri;
    private final String imageUrl;

    private LinkImageRequest(String linkUri, String imageUrl) {
        this.linkUri = linkUri;
        this.imageUrl = imageUrl;
    }

    public static LinkImageRequest create(String linkUri, String imageUrl) {
        return new LinkImageRequest(linkUri, imageUrl);
    }

    public String getLinkUri() {
        return linkUri;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }
}
