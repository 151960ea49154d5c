package unnamed;

/**
 * A piece of content found in a media stream (DRM initialization data, say), named by its id.
 */
public abstract class BaseContent {

    private final String contentId;

    protected BaseContent(String contentId) {
        this.contentId = contentId;
    }

    public final String getContentId() {
        return this.contentId;
    }
}
