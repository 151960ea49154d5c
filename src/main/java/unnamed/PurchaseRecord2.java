/*
 * Wraps one server purchase record for display: the item as a ProductDetailWrapper, the purchase
 * time, the giver and recipient ids, and the price. Giver and recipient display names are looked
 * up in ContactCache on first request and then kept in the instance. The purchase time is
 * formatted as text on each call. The new-gift flag starts false and changes only through its
 * setter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import jp.quatenex.line.androig.model.Profile;

public final class PurchaseRecord2
{
    private final ProductDetailWrapper giftItem;
 
    private final long purchasedTime;
    
    private final String giverMid;
    
    private String giverName;
    
    private final String recipientMid;
    
    private String recipientName;

    private final PriceInfo purchasedPrice;

    private boolean newReceivedGift;

    private PurchaseRecord2(ProductDetailWrapper giftItem, long purchasedTime, String giverMid, String recipientMid, PriceInfo purchasedPrice)
    {
        this.giftItem       = giftItem;
        this.purchasedTime  = purchasedTime;
        this.giverMid       = giverMid;
        this.recipientMid   = recipientMid;
        this.purchasedPrice = purchasedPrice;

        newReceivedGift = false;
    }

    /**
     * The only way to build an instance; the record's fields are read directly, so a null record
     * throws NullPointerException.
     */
    public static PurchaseRecord2 from(PurchaseRecord record)
    {
        return new PurchaseRecord2(ProductDetailWrapper.fromProductDetail(record.productDetail), record.purchasedTime, record.giverMid, record.recipientMid, record.purchasedPrice);
    }

    public final String getItemName()
    {
        return giftItem != null ? giftItem.getProductId() : null;
    }

    public final ProductDetailWrapper getGiftItem()
    {
        return giftItem;
    }

    public final PriceInfo getPurchasedPrice()
    {
        return purchasedPrice;
    }

    public final String getPurchasedTimeText()
    {
        // A time of 0 or less gives an empty string; otherwise a new SimpleDateFormat is built on
        // each call, so no formatter instance is shared between threads, and it uses the default
        // time zone and locale.
        return purchasedTime > 0 ? new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(purchasedTime)) : "";
    }
    
    public final String getGiverMid()
    {
        return giverMid;
    }

    public final String getGiverName()
    {
        // A null or empty giverMid returns "" without caching, so this check repeats on every
        // call.
        if (giverName == null)
        {
            if (StringUtils.isEmpty(giverMid))
            {
                return "";
            }
            
            // Set before the lookup, so an absent contact or blank display name is cached as ""
            // and ContactCache is asked at most once.
            this.giverName = "";
            
            Profile profile = AccountSession.getInstance();
            if (!giverMid.equals(profile.getBirthday()))
            {
                Contact2 contact = ContactCache.getInstance().loadContact(giverMid);
                if (contact != null && StringUtils.isNotEmpty(contact.getDisplayName()))
                {
                    giverName = contact.getDisplayName();
                }
            }
        }
        
        return giverName;
    }

    public final String getRecipientMid()
    {
        return recipientMid;
    }

    public final String getRecipientName()
    {
        // Same lookup and caching rules as getGiverName, applied to recipientMid.
        if (recipientName == null)
        {
            if (StringUtils.isEmpty(recipientMid))
            {
                return "";
            }
            
            this.recipientName = "";
            
            Profile profile = AccountSession.getInstance();
            if (!recipientMid.equals(profile.getBirthday()))
            {
                Contact2 contact = ContactCache.getInstance().loadContact(recipientMid);
                if (contact != null && StringUtils.isNotEmpty(contact.getDisplayName()))
                {
                    recipientName = contact.getDisplayName();
                }
            }
        }
        
        return recipientName;
    }

    public final void setNewReceivedGift(boolean newReceivedGift)
    {
        this.newReceivedGift = newReceivedGift;
    }

    public final boolean isNewReceivedGift()
    {
        return newReceivedGift;
    }

    /**
     * Leaves out the gift item and the cached names.
     */
    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("PurchaseRecordWrapper [");
        sb.append("purchasedPrice=");
        sb.append(purchasedPrice);
        sb.append(",purchasedTime=");
        sb.append(purchasedTime);
        sb.append(",giverMid=");
        sb.append(giverMid);
        sb.append(",recipient=");
        sb.append(recipientMid);
        sb.append(",isNewReceivedGift=");
        sb.append(newReceivedGift);
        sb.append(" ]");

        return sb.toString();
    }
}
