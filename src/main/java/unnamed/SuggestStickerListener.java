package unnamed;

/**
 * The sticker suggestion overlay of an input screen: its suggestion row and the large preview of
 * a picked sticker.
 */
public interface SuggestStickerListener {
    /** The previewed sticker was sent. */
    void onPreviewSent(SuggestSelection selection);

    boolean isSuggestShowing();

    void hideSuggest();

    boolean isPreviewShowing();

    /** Redraws the preview (e.g. after its sticker was downloaded). */
    void refreshPreview();
}
