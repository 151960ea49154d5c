package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one raw loader result into list items for a StickerListCallback. handleResult parses
 * the result and, on success, store keeps the items; on failure exception may hold the cause.
 */
public abstract class ResultDelegate {

    StickerListType listType;
    List<ShopSticker> items = new ArrayList<ShopSticker>();
    boolean hasMore;
    ShopSticker selected;
    Exception exception;

    /** True when result was parsed and stored. */
    public abstract boolean handleResult(Object result);

    protected final void store(StickerListType type, List<ShopSticker> list, boolean more, ShopSticker banner) {
        listType = type;
        items = list != null ? list : new ArrayList<ShopSticker>();
        hasMore = more;
        selected = banner;
        exception = null;
    }
}
