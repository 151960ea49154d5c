package unnamed;

/**
 * The parts of a store purchase needed to consume it: the product (sku), the purchase token the
 * store issued and the order id.
 */
public final class PurchaseInfo {

    public final String sku;
    public final String token;
    public final String orderId;

    public PurchaseInfo(String sku, String token, String orderId) {
        this.sku = sku;
        this.token = token;
        this.orderId = orderId;
    }

    public static PurchaseInfo from(Purchase purchase) {
        return new PurchaseInfo(purchase.getSku(), purchase.getToken(), purchase.getOrderId());
    }

    @Override
    public final String toString() {
        return "PurchaseInfo{sku=" + sku + ", orderId=" + orderId + "}";
    }
}
