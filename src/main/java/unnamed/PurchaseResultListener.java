package unnamed;

/**
 * Hears how a coin purchase in the store ended.
 */
public interface PurchaseResultListener
{
    void onPurchaseResult(PurchaseResult result);
}
