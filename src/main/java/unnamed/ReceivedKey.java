/*
 * Gift list key for received presents, fixing type to RECEIVED_PRESENT.
 */
package unnamed;

public final class ReceivedKey extends GiftTypeKey
{
    public ReceivedKey(ProductType gfnKey, int count)
    {
        super(gfnKey, GiftType.RECEIVED_PRESENT, count);
    }
}
