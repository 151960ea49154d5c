/*
 * Converts messages, a map from MessageKeyType to a map of string keys and message texts, to and
 * from a nested JSON object. The outer keys are the enum's toString. Each inner object copies its
 * map entry for entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessagesJson {
	// <MessageKeyType, <local, Msg>>
	public static JSONObject toJson(Map<MessageKeyType, Map<String, String>> msgMap) throws JSONException {
		JSONObject obj = new JSONObject();

		Iterator<MessageKeyType> iterator = msgMap.keySet().iterator();
		while (iterator.hasNext()) {
			MessageKeyType key = iterator.next();
			// A null inner map makes mapToJson throw NullPointerException.
			obj.put(key.toString(), mapToJson(msgMap.get(key)));
		}

		return obj;
	}

	private static JSONObject mapToJson(Map<String, String> map) throws JSONException {
		JSONObject obj = new JSONObject();

		Iterator<String> iterator = map.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			// A null message value removes the key in JSONObject.put, so that entry is absent
			// after a round trip.
			obj.put(key, map.get(key));
		}

		return obj;
	}

	// <MessageKeyType, <local, msg>>
	public static Map<MessageKeyType, Map<String, String>> fromJson(String jsonString) throws JSONException {
		JSONObject msgMapObj = new JSONObject(jsonString);
		Iterator<String> locales = msgMapObj.keys();

		// loop to key (MessageKeyType)
		Map<MessageKeyType, Map<String, String>> msgMap = new HashMap<MessageKeyType, Map<String, String>>();
		while (locales.hasNext()) {
			String messageKeyString = locales.next();
			// getJSONObject throws JSONException when a value is not an object, and valueOf throws
			// IllegalArgumentException for a name that is no MessageKeyType constant.
			JSONObject messageMapObj = msgMapObj.getJSONObject(messageKeyString);

			msgMap.put(MessageKeyType.valueOf(messageKeyString), jsonToMap(messageMapObj));
		}

		return msgMap;
	}

	private static Map<String, String> jsonToMap(JSONObject obj) {
		Iterator<String> iterator = obj.keys();

		Map<String, String> map = new HashMap<String, String>();
		while (iterator.hasNext()) {
			String key = iterator.next();
			// optString returns numbers and booleans as their text form, so every inner value
			// comes back as a string.
			map.put(key, obj.optString(key));
		}
		return map;
	}
}
