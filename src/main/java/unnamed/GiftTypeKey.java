/*
 * Key for a paged gift list request, identified by product type, list kind, count and page size.
 */
package unnamed;

public class GiftTypeKey extends BaseKey
{
    protected final GiftType type;
    protected final int count;
    protected final int pageSize;

    public GiftTypeKey(ProductType gfnKey, GiftType type, int count)
    {
        super(gfnKey);
        this.type = type;
        this.count = count;
        // Fixed at 20 for every instance, so it never tells two keys apart, but it still takes
        // part in equals and hashCode.
        this.pageSize = 20;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // instanceof GiftTypeKey lets PurchasedKey, ReceivedKey and SentKey be compared with one
        // another; their differing type fields keep them apart.
        if (!(obj instanceof GiftTypeKey))
        {
            return false;
        }

        GiftTypeKey other = (GiftTypeKey)obj;
        if (gfnKey == null)
        {
            if (other.gfnKey != null)
            {
                return false;
            }
        }
        else if (!gfnKey.equals(other.gfnKey))
        {
            return false;
        }

        if (type == null)
        {
            if (other.type != null)
            {
                return false;
            }
        }
        else if (!type.equals(other.type))
        {
            return false;
        }

        if (count != other.count)
        {
            return false;
        }
        
        if (pageSize != other.pageSize)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Worked example with null product type and type and count 3: 31, then 961, 961, 29791,
        // 29794, 923614, and finally 923634 after adding pageSize 20.
        int hashCode = 31 + ((gfnKey == null) ? 0 : gfnKey.hashCode());
        hashCode = (31 * hashCode);
        hashCode += ((type == null) ? 0 : type.hashCode());
        hashCode = (31 * hashCode);
        hashCode += count;
        hashCode = (31 * hashCode);
        hashCode += pageSize;
        return hashCode;
    }
}
