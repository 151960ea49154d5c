/*
 * Key for an aggregated showcase request; the product type comes from the request's productType
 * through ProductType.fromThrift.
 */
package unnamed;

public final class ThemeKey extends BaseKey
{
    protected final AggregatedShowcaseRequest themeInfo;

    public ThemeKey(AggregatedShowcaseRequest themeInfo)
    {
        super(ProductType.fromThrift(themeInfo.productType));
        this.themeInfo = themeInfo;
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

        if (!(obj instanceof ThemeKey))
        {
            return false;
        }

        ThemeKey that = (ThemeKey) obj;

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

        // Matching uses deepEquals while hashCode uses themeInfo.hashCode(); the two must agree
        // for equal keys to meet in GiftManager's map.
        return this.themeInfo.deepEquals(that.themeInfo);
    }

    @Override
    public final int hashCode()
    {
        int result = 0;
        
        result = (gfnKey == null) ? 0 : gfnKey.hashCode();
        result = result + 31;
        result = result * 31 + themeInfo.hashCode();
        
        return result;
    }
}
