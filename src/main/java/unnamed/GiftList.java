/*
 * Holds one page of gift records with the response's timestamp and offset; GiftListCallback fills
 * items directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GiftList
{
    final List<PurchaseRecord2> items;

    final long timestamp;

    final int offset;

    public GiftList(long timestamp, int offset)
    {
        items = new ArrayList<PurchaseRecord2>();
        
        this.timestamp = timestamp;
        this.offset = offset;
    }
    
    public final List<PurchaseRecord2> getItems()
    {
        return items;
    }
}
