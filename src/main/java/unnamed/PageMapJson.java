/*
 * Converts between a map of id to AuthHelpInfo and a JSON object whose keys are the ids and whose
 * values hold six page fields under matching names. fromJson reads exactly the keys that toJson
 * writes, and it builds a fresh HashMap, so the order of the source keys is not kept.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageMapJson {
    public static JSONObject toJson(Map<String, AuthHelpInfo> pageMap) throws JSONException {
        JSONObject root = new JSONObject();
        for (String id : pageMap.keySet()) {
            // A null value stored under an id makes the field reads below throw
            // NullPointerException.
            AuthHelpInfo page = pageMap.get(id);
            JSONObject pageJson = new JSONObject();
            pageJson.put("url", page.url);
            pageJson.put("mustScroll", page.mustScroll);
            pageJson.put("pageTitle", page.pageTitle);
            pageJson.put("label", page.label);
            pageJson.put("labelJoin", page.labelJoin);
            pageJson.put("acceptanceRequired", page.acceptanceRequired);

            root.put(id, pageJson);
        }

        return root;
    }

    public static Map<String, AuthHelpInfo> fromJson(String jsonStr) throws JSONException {
        JSONObject root = new JSONObject(jsonStr);
        Iterator keys = root.keys();
        Map<String, AuthHelpInfo> pageMap = new HashMap<>();
        while (keys.hasNext()) {
            String id = (String) keys.next();
            JSONObject pageJson = root.getJSONObject(id);
            AuthHelpInfo page = new AuthHelpInfo();
            // Missing keys do not throw, because optString yields an empty string and optBoolean
            // yields false. A value under an id that is not an object does throw JSONException
            // from getJSONObject above.
            page.url = pageJson.optString("url");
            page.mustScroll = pageJson.optBoolean("mustScroll");
            page.pageTitle = pageJson.optString("pageTitle");
            page.label = pageJson.optString("label");
            page.labelJoin = pageJson.optString("labelJoin");
            page.acceptanceRequired = pageJson.optBoolean("acceptanceRequired");

            pageMap.put(id, page);
        }
        return pageMap;
    }
}
