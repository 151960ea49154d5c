/*
 * Names the screens of the sticker shop and gives each main shop tab its position.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

public enum ShopScreen {
    SHOP_NEW,
    SHOP_POPULAR,
    SHOP_EVENT,
    SHOP_CATEGORY,
    
    AUTHORS_STICKER,
    MY_STICKER,
    MY_STICKER_EDIT,
    
    PRESENT_BOX_SEND,
    PRESENT_BOX_RECEIVE,
    PURCHASE_HISTORY,
    CATEGORY_LIST,
    
    SEARCH_RESULT;
    
    /**
     * The four shop tabs map to 0 to 3 with popular first, so new is 1. Every other screen returns
     * -1.
     */
    public final int getIndex() {
        switch(this) {
            case SHOP_POPULAR: return 0;
            case SHOP_NEW: return 1;
            case SHOP_EVENT: return 2;
            case SHOP_CATEGORY: return 3;
            default:
                break;
        }
        return -1;
    }
}
