/*
 * Product listing key passed to GiftManager.loadShop; it adds nothing to ProductKey.
 */
package unnamed;

public final class ShopKey extends ProductKey
{
    public ShopKey(ProductType gfnKey, String name, int shopType)
    {
        super(gfnKey, name, shopType);
    }
}
