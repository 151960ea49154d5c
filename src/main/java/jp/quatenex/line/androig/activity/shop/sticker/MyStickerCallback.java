/*
 * Turns the user's own sticker summaries into ShopSticker rows, with pinned items first, and
 * stores them on the delegate for the MY_STICKER list. Each group keeps its input order and
 * numbers its sequence from zero. A null list records a generic exception and reports failure.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.StickerSummary;

final class MyStickerCallback extends ResultDelegate{

    final MyStickerLoadTask loader;
    private boolean forceLoad=false;

    MyStickerCallback(MyStickerLoadTask l, boolean fl)
    {
        loader = l;
        forceLoad=fl;
    }

    @Override
    public boolean handleResult(Object result)
    {
        boolean success = false;
        @SuppressWarnings("unchecked")
        List<StickerSummary> productList = (List<StickerSummary>)result;
        if (productList != null)
        {

            List<ShopSticker> downloaded = new ArrayList<ShopSticker>();

            int total = productList.size();

            List<ShopSticker> pinnedItems = new ArrayList<ShopSticker>();
            List<ShopSticker> others = new ArrayList<ShopSticker>();

            // Example: summaries [A pinned, B, C pinned] give A sequence 0, C sequence 1 and B
            // sequence 0, stored in the order A, C, B. Null entries are skipped and take no
            // sequence number.
            for (int idx = 0 ; idx < total ; idx++)
            {
                StickerSummary res = productList.get(idx);
                if ( null != res)
                {
                    ShopSticker stk = new ShopSticker(res);
                    if (res.pinned) {
                        stk.setSequence(pinnedItems.size());
                        pinnedItems.add(stk);
                    }else {
                        stk.setSequence(others.size());
                        others.add(stk);
                    }

                }
            }

            if (pinnedItems.size() > 0) {
                downloaded.addAll(pinnedItems);
            }

            if (others.size() > 0) {
                downloaded.addAll(others);
            }

            // Passes hasMore as false and no banner, so the list gets no load-more row.
            super.store(StickerListType.MY_STICKER, downloaded, false /*never has more*/ , null);

            success = true;
        } else
        {
            exception = new Exception();
        }
        return success;
    }
}
