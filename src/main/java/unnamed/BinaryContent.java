package unnamed;

/**
 * Content holding raw binary data.
 */
public final class BinaryContent extends BaseContent {
    private byte[] data;

    public BinaryContent(String contentId, byte[] data) {
        super(contentId);
        // The array is stored as given, so later changes by the caller are visible here.
        this.data = data;
    }
}
