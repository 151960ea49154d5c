/*
 * Pairs each gift box tab with the section key posted to request its stickers and the shop screen
 * it belongs to; PresentBoxAdapter uses the key and isReceived to load and mark the list.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.ListingType;
import unnamed.StickerSectionKey;

enum PresentBoxType {
	PRESENT_RECEIVED(new StickerSectionKey(StickerListType.PRESENT_RECEIVE, ListingType.PRESENT_RECEIVED), ShopScreen.PRESENT_BOX_RECEIVE),
	PRESENT_SENT(new StickerSectionKey(StickerListType.PRESENT_SEND, ListingType.PRESENT_SEND), ShopScreen.PRESENT_BOX_SEND);
	/**
	 * Posted on the event bus by PresentBoxAdapter to load this tab.
	 */
	private final StickerSectionKey request;
	private final ShopScreen screen;

    private PresentBoxType(StickerSectionKey stickersectionkey, ShopScreen shopscreen) {
        request = stickersectionkey;
        screen = shopscreen;
    }

    public final StickerSectionKey getRequest() {
        return request;
    }

    public final ShopScreen getScreen() {
        return screen;
    }

    public final boolean isReceived() {
        return this == PRESENT_RECEIVED;
    }
}
