/*
 * Root of the request keys, holding the product type given at construction.
 */
package unnamed;

public abstract class BaseKey
{
    protected final ProductType gfnKey;

    public BaseKey(ProductType gfnKey)
    {
        this.gfnKey = gfnKey;
    }
}
