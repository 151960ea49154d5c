/*
 * Converts URL groups, a map from UrlGroupType to a list of URL strings, to and from a JSON
 * object. Its keys are the enum's toString and its values are string arrays. fromJson maps keys
 * back with UrlGroupType.valueOf into a HashMap, so an unknown key throws IllegalArgumentException
 * and key order is not kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UrlGroupsJson {
	// <UrlGroupType, List<String>>
	public static JSONObject toJson(Map<UrlGroupType, List<String>> urlGroups) throws JSONException {
		JSONObject obj = new JSONObject();

		Iterator<UrlGroupType> iterator = urlGroups.keySet().iterator();
		while (iterator.hasNext()) {
			UrlGroupType key = iterator.next();
			// A null URL list makes the for-each in urlsToJsonArray throw NullPointerException.
			JSONArray menuArray = urlsToJsonArray(urlGroups.get(key));
			obj.put(key.toString(), menuArray);
		}

		return obj;
	}

	private static JSONArray urlsToJsonArray(List<String> urls) {
		JSONArray arr = new JSONArray();

		for (String url : urls) {
			arr.put(url);
		}
		return arr;
	}

	// <UrlGroupType, List<String>>
	public static Map<UrlGroupType, List<String>> fromJson(String jsonString) throws JSONException {
		JSONObject urlGroupsObj = new JSONObject(jsonString);
		Iterator<String> keys = urlGroupsObj.keys();

		Map<UrlGroupType, List<String>> urlGroups = new HashMap<UrlGroupType, List<String>>();
		while (keys.hasNext()) {
			String key = keys.next();
			// getJSONArray throws JSONException when a group's value is missing or is not an
			// array.
			JSONArray urlArray = urlGroupsObj.getJSONArray(key);
			urlGroups.put(UrlGroupType.valueOf(key), jsonToUrls(urlArray));
		}

		return urlGroups;
	}

	private static List<String> jsonToUrls(JSONArray urlArray) throws JSONException {
		List<String> resultList = new ArrayList<String>();
		for (int i = 0; i < urlArray.length(); i++) {
			resultList.add(urlArray.getString(i));
		}
		return resultList;
	}
}
