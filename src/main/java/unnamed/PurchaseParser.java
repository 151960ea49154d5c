package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the app's own values (order id, user, confirm URL, type, consumable) from a purchase JSON:
 * either the payload the app sent with the purchase, or the store's purchase JSON whose
 * developerPayload holds that payload.
 */
final class PurchaseParser
{
    private PurchaseParser()
    {
    }

    /** Missing or unreadable values come back as empty strings and false. */
    public static ParsedPurchase parse(String json)
    {
        JSONObject object = null;
        try
        {
            if (json != null && json.length() != 0)
            {
                object = new JSONObject(json);
                String payload = object.optString("developerPayload", null);
                if (payload != null && payload.startsWith("{"))
                {
                    JSONObject inner = new JSONObject(payload);
                    if (!inner.has("orderId") && object.has("orderId"))
                    {
                        inner.put("orderId", object.optString("orderId"));
                    }
                    object = inner;
                }
            }
        }
        catch (JSONException e)
        {
            PurchaseManager.log.w("purchase json unreadable: " + e.getMessage());
            object = null;
        }
        if (object == null)
        {
            return new ParsedPurchase("", "", "", "", false);
        }
        return new ParsedPurchase(object.optString("orderId", ""), object.optString("userId", ""),
                object.optString("confirmUrl", ""), object.optString("type", ""), object.optBoolean("consumable", false));
    }
}
