package unnamed;

/**
 * A picture read from the file server by id without the user's profile data: a group's picture by
 * group id, or a cover by its object id. preview asks for the small preview.
 */
public final class SimpleImageRequest extends BaseImageLoader {

    private final String id;
    private final boolean preview;

    public SimpleImageRequest(String id, boolean preview) {
        this.id = id;
        this.preview = preview;
    }

    @Override
    public String getImageUrl() {
        if (id != null && (id.startsWith("http://") || id.startsWith("https://"))) {
            return id;
        }
        return new GroupImageKey(id, null, preview && getSizeType() == null).getSource();
    }

    @Override
    public String getCacheKey() {
        return id;
    }
}
