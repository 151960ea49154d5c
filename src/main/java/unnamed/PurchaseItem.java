/*
 * Presents a ProductSearchSummary as a purchasable product row. The constructor decides whether
 * the product is timed, meaning any type other than THEME, and maps its promotion type to a
 * StickerEventType. The count, timestamp and image URL are computed on first use and cached in
 * volatile fields. getImageUrl depends on getTimestamp. getLabel picks an active event label, then
 * a fixed string for a zero count, then the raw coin price.
 */
package unnamed;

import android.text.TextUtils;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.shop.sticker.ShopSticker;

public final class PurchaseItem
extends ListItem<ProductSearchSummary>
{
    private final StickerEventType eventType;
    private volatile int cachedCount;
    private volatile String cachedTimeText;
    private volatile long cachedTimestamp;
    private final boolean timed;

    public PurchaseItem(final ProductSearchSummary productSearchSummary) {
        super(productSearchSummary);
        // The -1 values mark count and timestamp as not yet computed, since the computed values
        // are never negative.
        this.cachedTimestamp = -1L;
        this.cachedCount = -1;
        this.timed = (productSearchSummary.type != ProductType3.THEME);
        PromotionType purchaseButtonType = null;
        if (productSearchSummary.promotionInfo != null) {
            purchaseButtonType = productSearchSummary.promotionInfo.type;
        }
        // Each listed promotion type maps to its own event constant; any other type, or no
        // promotion info, becomes NO_EVENT.
        StickerEventType noEvent;
        if (purchaseButtonType != null) {
            switch (purchaseButtonType) {
                case BUDDY: {
                    noEvent = StickerEventType.BUDDY_ANY;
                    break;
                }
                case CARRIER: {
                    noEvent = StickerEventType.CARRIER_ANY;
                    break;
                }
                case INSTALL: {
                    noEvent = StickerEventType.INSTALL_ANDROID;
                    break;
                }
                case MISSION: {
                    noEvent = StickerEventType.MISSION_ANY;
                    break;
                }
                case MUSTBUY: {
                    noEvent = StickerEventType.MUSTBUY_ANY;
                    break;
                }
                default: {
                    noEvent = StickerEventType.NO_EVENT;
                    break;
                }
            }
        }
        else {
            noEvent = StickerEventType.NO_EVENT;
        }
        this.eventType = noEvent;
    }

    /**
     * The count is 0 when priceTier is 0 or below, or when priceInLineCoin parses to a negative
     * number; parseInt is given 0 as its fallback argument. Example: priceTier 2 with price text
     * 120 gives 120.
     */
    private int getCount() {
        int n;
        if (this.cachedCount < 0) {
            if (((ProductSearchSummary)this.data).priceTier <= 0 || (n = DateUtils2.parseInt(((ProductSearchSummary)this.data).priceInLineCoin, 0)) < 0) {
                n = 0;
            }
            this.cachedCount = n;
        }
        return this.cachedCount;
    }

    @Override
    public final String getImageUrl() {
        // The URL is built only for timed products; a null result and untimed products both cache
        // an empty string, and empty is reported to callers as null.
        if (this.cachedTimeText == null) {
            if (this.timed) {
                this.cachedTimeText = ProductUrls.mainImageUrl(this.getTimestamp(), ((ProductSearchSummary)this.data).version);
            }
            if (this.cachedTimeText == null) {
                this.cachedTimeText = "";
            }
        }
        if (TextUtils.isEmpty((CharSequence)this.cachedTimeText)) {
            return null;
        }
        return this.cachedTimeText;
    }

    /**
     * An active event wins over the price; otherwise a zero count shows a fixed string resource
     * and any other count shows the coin price text as stored.
     */
    public final String getLabel() {
        if (ShopSticker.isEventActive(this.eventType)) {
            return ShopSticker.resolveEventLabel(this.eventType, null);
        }
        if (this.getCount() == 0) {
            return ApplicationHolder.getApplication().getString(2131169153);
        }
        return ((ProductSearchSummary)this.data).priceInLineCoin;
    }

    public final String getLink() {
        return ((ProductSearchSummary)this.data).name;
    }

    public final String getName() {
        return ((ProductSearchSummary)this.data).author;
    }

    @Override
    public final String getTitle() {
        return ((ProductSearchSummary)this.data).id;
    }

    /**
     * Untimed products always return 0. For timed ones the id is parsed once and a negative result
     * is clamped to 0, so the -1 marker is never stored again and the parse does not repeat.
     */
    public final long getTimestamp() {
        long cachedTimestamp = 0L;
        if (this.timed) {
            if (this.cachedTimestamp < 0L) {
                final long parseTimestamp = DateUtils2.parseTimestamp(((ProductSearchSummary)this.data).id);
                if (cachedTimestamp <= parseTimestamp) {
                    cachedTimestamp = parseTimestamp;
                }
                this.cachedTimestamp = cachedTimestamp;
            }
            return this.cachedTimestamp;
        }
        return cachedTimestamp;
    }

    public final boolean hasEvent() {
        return ShopSticker.isEventActive(this.eventType);
    }

    public final boolean isEmpty() {
        return this.getCount() == 0;
    }

    /**
     * False whenever property or its flags are null; the same guard applies to isHighlighted.
     */
    public final boolean isFeatured() {
        return ((ProductSearchSummary)this.data).property != null && ((ProductSearchSummary)this.data).property.getFlags() != null && ((ProductSearchSummary)this.data).property.getFlags().featured;
    }

    public final boolean isHighlighted() {
        return ((ProductSearchSummary)this.data).property != null && ((ProductSearchSummary)this.data).property.getFlags() != null && ((ProductSearchSummary)this.data).property.getFlags().highlighted;
    }
}
