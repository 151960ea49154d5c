/*
 * Orders ProductInfo entries by displayOrder, smallest first, for StickerPackageSyncTask's
 * numbering of newly registered packages. A null entry counts as order 0.
 */
package unnamed;

import java.util.Comparator;

final class ItemOrderComparator implements Comparator
{
    final StickerPackageSyncTask owner;
    
    ItemOrderComparator(final StickerPackageSyncTask owner) {
        this.owner = owner;
    }
    
    /**
     * Returns the difference of the two orders. For example, orders 3 and 5 give -2, so the first
     * sorts ahead. Arguments other than ProductInfo or null fail the cast.
     */
    @Override
    public final int compare(final Object o, final Object o2) {
        final ProductInfo productInfo = (ProductInfo)o;
        final ProductInfo productInfo2 = (ProductInfo)o2;
        int leftOrder;
        if (productInfo == null) {
            leftOrder = 0;
        }
        else {
            leftOrder = productInfo.displayOrder;
        }
        int rightOrder;
        if (productInfo2 == null) {
            rightOrder = 0;
        }
        else {
            rightOrder = productInfo2.displayOrder;
        }
        return leftOrder - rightOrder;
    }
}
