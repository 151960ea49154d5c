/*
 * Key for a showcase request; the product type is derived from the request's own productType value
 * through ProductType3.findByValue and ProductType.fromThrift.
 */
package unnamed;

public final class StickerKey extends BaseKey
{
    protected final ShowcaseRequest sticker;

    public StickerKey(ShowcaseRequest sticker)
    {
        // sticker must not be null, because its productType is read before the field is set.
        super(ProductType.fromThrift(ProductType3.findByValue(sticker.productType)));
        this.sticker = sticker;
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

        if (!(obj instanceof StickerKey))
        {
            return false;
        }

        StickerKey that = (StickerKey) obj;

        if (this.gfnKey == null)
        {
            if (that.gfnKey != null)
            {
                return false;
            }
        }
        else if (!this.gfnKey.equals(that.gfnKey))
        {
            return false;
        }

        // Requests are compared with equals(ShowcaseRequest), so separately built but matching requests share
        // one pending entry.
        return this.sticker.equals(that.sticker);
    }

    @Override
    public final int hashCode()
    {
        int result = 0;
        
        result = (gfnKey == null) ? 0 : gfnKey.hashCode();
        result = result + 31;
        // Relies on the request's hashCode agreeing with its equals, as GiftManager's map needs.
        result = result * 31 + sticker.hashCode();
        
        return result;
    }
}
