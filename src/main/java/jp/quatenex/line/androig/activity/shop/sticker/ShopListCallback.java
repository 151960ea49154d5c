/*
 * Converts one page of products into ShopSticker rows numbered from a base sequence and builds an
 * optional banner row. It stores both, with the page's hasMore flag, for the list type given at
 * construction.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProductInfo;
import unnamed.ProductInfo2;

final class ShopListCallback extends ResultDelegate {
    private final long baseId;
    private final StickerListType type;

    public ShopListCallback(long baseSequence, StickerListType type) {
        this.baseId = baseSequence;
        this.type = type;
    }

    @Override
    public boolean handleResult(Object result) {
        boolean success = false;

        try
        {
            ProductInfo2 res = (ProductInfo2) result;

            if (res != null)
            {
                List<ShopSticker> downloaded = new ArrayList<ShopSticker>();
                List<ProductInfo> products = res.products;

                int total = products.size();
                for (int idx = 0 ; idx < total ; idx++)
                {
                    ProductInfo pd = products.get(idx);
                    if ( null != pd)
                    {
                        ShopSticker stk = new ShopSticker(pd);
                        // Example: baseId 40 gives sequences 40, 41, 42; a null product still uses
                        // up its index, so the row after it is numbered one higher.
                        stk.setSequence(baseId + idx);
                        downloaded.add(stk);
                    }
                }

                ShopSticker banner = null;
                // A bannerId of -1 means the page has no banner, and null is stored instead.
                if ( res.bannerId != -1 )
                {
                    banner = new ShopSticker(res.bannerId, res.bannerTitle, res.bannerUrl, res.bannerThumb);
                }

                super.store(type, downloaded, res.hasMore, banner);

                success = true;
            } else
            {
                // A null page returns false and leaves exception as it was.
                this.exception = this.exception;
            }
        } catch ( ClassCastException cce ) {
        }
        return success;
    }
}
