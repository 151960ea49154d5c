package unnamed;

/**
 * Posted when the user tapped a sticker package button in a chat, to open that package.
 */
public final class StickerPackageButtonClickedEvent {

    private final long packageId;

    public StickerPackageButtonClickedEvent(long packageId) {
        this.packageId = packageId;
    }

    public final long getPackageId() {
        return this.packageId;
    }
}
