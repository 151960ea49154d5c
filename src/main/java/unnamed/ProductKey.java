/*
 * Key for a paged product listing: an ItemKey with a null id, plus shop type and page size.
 */
package unnamed;

public class ProductKey extends ItemKey
{
    protected final int shopType;
    protected final int pageSize;

    public ProductKey(ProductType gfnKey, String name, int shopType)
    {
        super(gfnKey, null, name);
        this.shopType = shopType;
        // Always 20; GiftManager.loadShop sends it as the page size.
        this.pageSize = 20;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof ProductKey))
        {
            return false;
        }

        // Runs after the instanceof check, so the ItemKey fields are compared only between two
        // ProductKeys.
        if (!super.equals(obj))
        {
            return false;
        }

        ProductKey that = (ProductKey) obj;

        if ((this.shopType != that.shopType) || (this.pageSize != that.pageSize))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();

        // Extends the ItemKey hash with shop type and then page size, in the same order equals
        // checks them.
        result = result * 31 + this.shopType;
        result = result * 31 + this.pageSize;

        return result;
    }
}
