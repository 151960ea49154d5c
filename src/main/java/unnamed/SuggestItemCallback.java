package unnamed;

/**
 * Hears taps on the cells of the sticker suggestion panel.
 */
public interface SuggestItemCallback {
    /** The settings cell was tapped. */
    void onSettingsClicked(SuggestItem item);

    /** A sticker cell was tapped. */
    void onStickerSelected(SuggestItem item);

    /** A sticker cell's preview was tapped. */
    void onStickerPreviewClicked(SuggestItem item);
}
