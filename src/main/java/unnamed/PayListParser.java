/*
 * Static helpers that turn strings into FlowType or PayMenuType values by case-insensitive name
 * match, with null or unmatched input giving each enum's UNKNOWN. parseList turns a JSON array
 * into CategoryRef objects and stores the list in the shared static cache, so the returned list is
 * the same object the class holds until the next call with a non-null array.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayListParser {
    private static ArrayList<CategoryRef> cache = new ArrayList();

    public static FlowType parseFlow(String flowId) {
        if(flowId != null) {
            FlowType[] types = FlowType.values();
            int length = types.length;

            for(int i = 0; i < length; ++i) {
                FlowType flow = types[i];
                // Matching ignores case, so both "flow" and "FLOW" return FlowType.FLOW.
                if(flow.name().equalsIgnoreCase(flowId)) {
                    return flow;
                }
            }
        }

        return FlowType.UNKNOWN;
    }

    public static PayMenuType parseType(String typeId) {
        if(typeId != null) {
            PayMenuType[] types = PayMenuType.values();
            int length = types.length;

            for(int i = 0; i < length; ++i) {
                PayMenuType type = types[i];
                if(type.name().equalsIgnoreCase(typeId)) {
                    return type;
                }
            }
        }

        return PayMenuType.UNKNOWN;
    }

    public static ArrayList<CategoryRef> parseList(JSONArray jsonArray) {
        if(jsonArray != null) {
            // The cache is replaced before parsing, so a JSONException partway through leaves it
            // holding the elements read so far while the caller gets null. An element can itself
            // be null when CategoryRef.fromJson fails on it.
            cache = new ArrayList<CategoryRef>();
            try {
                for(int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    cache.add(CategoryRef.fromJson(json));
                }

                return cache;
            } catch (JSONException e) {
                ;
            }
        }

        return null;
    }
}
