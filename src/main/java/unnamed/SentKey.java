/*
 * Gift list key for sent presents, fixing type to SENT_PRESENT.
 */
package unnamed;

public final class SentKey extends GiftTypeKey
{
    public SentKey(ProductType gfnKey, int count)
    {
        super(gfnKey, GiftType.SENT_PRESENT, count);
    }
}
