/*
 * Gift list key for purchased items, fixing type to PURCHASED.
 */
package unnamed;

public final class PurchasedKey extends GiftTypeKey
{
    public PurchasedKey(ProductType gfnKey, int count)
    {
        super(gfnKey, GiftType.PURCHASED, count);
    }
}
