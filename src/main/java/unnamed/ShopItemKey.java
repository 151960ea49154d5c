/*
 * Key for a shop item download that wraps the product and a label. equals treats two keys as equal
 * when both wrappers are null, or both hold equal product ids and price info, and their labels
 * match.
 */
package unnamed;

public final class ShopItemKey extends BaseKey
{
    final ProductDetailWrapper key;
    String label;

    public ShopItemKey(ProductType gfnKey, ProductDetailWrapper key, String label)
    {
        super(gfnKey);
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof ShopItemKey))
        {
            return false;
        }
        ShopItemKey other = (ShopItemKey) obj;
        if (key == null)
        {
            if (other.key != null)
            {
                return false;
            }
        }
        else if (other.key == null)
        {
            return false;
        }
        else
        {
            if (key.getProductId() == null)
            {
                if (other.key.getProductId() != null)
                {
                    return false;
                }
            }
            else if (!key.getProductId().equals(other.key.getProductId()))
            {
                return false;
            }
            
            // Price info takes part in equals but not in hashCode, so keys that differ only in
            // price share a hash bucket yet stay separate entries.
            if (key.getPriceInfo() == null)
            {
                if (other.key.getPriceInfo() != null)
                {
                    return false;
                }
            }
            else if (!key.getPriceInfo().equals(other.key.getPriceInfo()))
            {
                return false;
            }
        }

        if (label == null)
        {
            if (other.label != null)
            {
                return false;
            }
        }
        else if (!label.equals(other.label))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        int result = 0;
        // With a null product id and a null label the result runs 0, 31, 961.
        result = (key == null || key.getProductId() == null) ? 0 : key.getProductId().hashCode();
        result = result + 31;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }
}
