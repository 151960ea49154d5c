/*
 * Lists the kinds of sticker list a load can target; getCode gives the four shop tabs the codes 0
 * to 3 and every other kind -1.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

public enum StickerListType {
	MY_STICKER,
	SHOP_POPULAR,
	SHOP_NEW,
	SHOP_EVENT,
	SHOP_CATEGORY,
	CATEGORY_LIST,
	PURCHASE_HISTORY,
	PRESENT_RECEIVE,
	PRESENT_SEND,
	RECOMMENDATION;

	public final int getCode() {
		switch (this) {
			case SHOP_POPULAR:
				return 0;
			case SHOP_NEW:
				return 1;
			case SHOP_EVENT:
				return 2;
			case SHOP_CATEGORY:
				return 3;
			default:
				return -1;
		}
	}
}
