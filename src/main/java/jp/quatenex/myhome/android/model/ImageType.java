package jp.quatenex.myhome.android.model;

/**
 * Where an image of a card is shown, which decides the rendition asked for.
 */
public enum ImageType {
    ADDITIONAL_CONTENT(MediaRenderOption.ADDITIONAL_CONTENT),
    LINK_CARD(MediaRenderOption.LINK_CARD),
    PHOTO(MediaRenderOption.PHOTO);

    public final MediaRenderOption renderOption;

    ImageType(MediaRenderOption renderOption) {
        this.renderOption = renderOption;
    }
}
