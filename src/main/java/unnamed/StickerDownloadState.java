package unnamed;

/**
 * Download state of a sticker package, stored as its value in the download table.
 */
public enum StickerDownloadState {
    NEED_DOWNLOAD(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    DELETED(3);

    private final int value;

    private StickerDownloadState(int value) {
        this.value = value;
    }

    public final int getCode() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static StickerDownloadState findByValue(int value) {
        switch (value) {
        case 0:
            return NEED_DOWNLOAD;
        case 1:
            return DOWNLOADING;
        case 2:
            return DOWNLOADED;
        case 3:
            return DELETED;
        default:
            return null;
        }
    }

    public static StickerDownloadState fromValue(int value) {
        return findByValue(value);
    }
}
