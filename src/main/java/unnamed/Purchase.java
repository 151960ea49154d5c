package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app billing purchase as the store reports it: the signed purchase JSON and its signature,
 * with the fields read from the JSON.
 */
public final class Purchase {

    private final String originalJson;
    private final String signature;
    private final String sku;
    private final String token;
    private final String orderId;

    /** Throws JSONException when the purchase data is not a JSON object. */
    public Purchase(String purchaseJson, String signature) throws JSONException {
        this.originalJson = purchaseJson;
        this.signature = signature;
        JSONObject o = new JSONObject(purchaseJson);
        this.sku = o.optString("productId");
        this.orderId = o.optString("orderId");
        this.token = o.optString("token", o.optString("purchaseToken"));
    }

    public final String getOriginalJson() {
        return this.originalJson;
    }

    /** The purchase JSON the signature covers. */
    public final String getSignedData() {
        return this.originalJson;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public final String toString() {
        return "Purchase{sku=" + this.sku + ", orderId=" + this.orderId + "}";
    }
}
