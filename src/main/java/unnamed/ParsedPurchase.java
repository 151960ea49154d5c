package unnamed;

/**
 * The values the app put into a store purchase's developer payload and order, read back from the
 * purchase JSON: order id, the user it was bought for, the URL that confirms it, the product type
 * ("2" for a subscription) and whether it is consumed after confirmation.
 */
public final class ParsedPurchase
{
    public final String orderId;
    public final String userId;
    public final String confirmUrl;
    public final String type;
    public final boolean consumable;

    public ParsedPurchase(String orderId, String userId, String confirmUrl, String type, boolean consumable)
    {
        this.orderId = orderId;
        this.userId = userId;
        this.confirmUrl = confirmUrl;
        this.type = type == null ? "" : type;
        this.consumable = consumable;
    }

    @Override
    public String toString()
    {
        return "ParsedPurchase(orderId:" + this.orderId + ", userId:" + this.userId + ", confirmUrl:" + this.confirmUrl
                + ", type:" + this.type + ", consumable:" + this.consumable + ")";
    }
}
