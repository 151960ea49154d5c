/*
 * Pairs a sticker list tab with a listing type to identify a sticker section; DEFAULT is
 * PRESENT_RECEIVE with CATEGORY.
 */
package unnamed;

import jp.quatenex.line.androig.activity.shop.sticker.StickerListType;

public final class StickerSectionKey {
    public static final StickerSectionKey DEFAULT = new StickerSectionKey(StickerListType.PRESENT_RECEIVE, ListingType.CATEGORY);
    private final StickerListType tab;
    private final ListingType category;

    public StickerSectionKey(StickerListType tab, ListingType category) {
        this.tab = tab;
        this.category = category;
    }

    public final StickerListType getTab() {
        return this.tab;
    }

    public final ListingType getCategory() {
        return this.category;
    }
}
