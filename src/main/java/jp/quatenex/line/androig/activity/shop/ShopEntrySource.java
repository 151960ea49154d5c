/*
 * Names the place the shop screen was entered from.
 */
package jp.quatenex.line.androig.activity.shop;

public enum ShopEntrySource
{
    FROM_MY_LIST, 
    FROM_SHOP, 
    FROM_PRESENT;

    /**
     * Matches the exact constant name; null or unmatched input, such as "from_shop" in lower case,
     * falls back to FROM_SHOP.
     */
    public static final ShopEntrySource fromName(String s)
    {
        if (s != null)
        {
            for (ShopEntrySource src : values())
            {
                if (s.equals(src.name()))
                {
                    return src;
                }
            }
        }

        // default
        return FROM_SHOP;
    }
}
