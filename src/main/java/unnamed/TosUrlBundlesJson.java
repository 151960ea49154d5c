/*
 * Converts a map from TosBundleType to a list of TosUrlBundle to and from a JSON object. Each key
 * is the enum's toString and holds an array of objects, each with a urls string array and a
 * prefixText. fromJson maps keys back with TosBundleType.valueOf into a HashMap, so a round trip
 * needs toString to give the constant name, and key order is not kept.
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

public final class TosUrlBundlesJson {
	// <TosBundleType, List<TosUrlBundle>>
	public static JSONObject toJson(Map<TosBundleType, List<TosUrlBundle>> tosUrlBundles) throws JSONException {
		JSONObject obj = new JSONObject();

		Iterator<TosBundleType> iterator = tosUrlBundles.keySet().iterator();
		while (iterator.hasNext()) {
			TosBundleType key = iterator.next();
			// A null bundle list makes the for-each in urlBundlesToJson throw
			// NullPointerException, and so does a bundle whose urls list is null.
			JSONArray bundlesArray = urlBundlesToJson(tosUrlBundles.get(key));
			obj.put(key.toString(), bundlesArray);
		}

		return obj;
	}

	private static JSONArray urlBundlesToJson(List<TosUrlBundle> bundles) throws JSONException {
		List<JSONObject> resultList = new ArrayList<JSONObject>();

		for (TosUrlBundle entry : bundles) {
			JSONObject newObj = new JSONObject();
			newObj.put("urls", urlsToJsonArray(entry.urls));
			// A null prefixText removes the key, and it reads back as an empty string through
			// optString.
			newObj.put("prefixText", entry.prefixText);

			resultList.add(newObj);
		}

		return new JSONArray(resultList);
	}

	private static JSONArray urlsToJsonArray(List<String> urls) {
		JSONArray arr = new JSONArray();

		for (String url : urls) {
			arr.put(url);
		}
		return arr;
	}

	// <TosBundleType, List<TosUrlBundle>>
	public static Map<TosBundleType, List<TosUrlBundle>> fromJson(String jsonString) throws JSONException {
		JSONObject tosBundlesObj = new JSONObject(jsonString);
		Iterator<String> keys = tosBundlesObj.keys();

		Map<TosBundleType, List<TosUrlBundle>> tosBundles = new HashMap<TosBundleType, List<TosUrlBundle>>();
		while (keys.hasNext()) {
			String key = keys.next();
			JSONArray bundlesArray = tosBundlesObj.getJSONArray(key);
			// valueOf throws IllegalArgumentException, not JSONException, for a key that is no
			// TosBundleType constant.
			tosBundles.put(TosBundleType.valueOf(key), jsonToUrlBundles(bundlesArray));
		}

		return tosBundles;
	}

	private static List<TosUrlBundle> jsonToUrlBundles(JSONArray bundlesArray) throws JSONException {
		List<TosUrlBundle> urlBundles = new ArrayList<TosUrlBundle>();
		for (int i = 0; i < bundlesArray.length(); i++) {
			// Each element must be a JSON object; anything else fails at the cast with
			// ClassCastException.
			JSONObject obj = (JSONObject) bundlesArray.get(i);
			TosUrlBundle tosUrlBundle = new TosUrlBundle();
			// urls is required: getJSONArray throws JSONException when it is missing or not an
			// array. prefixText defaults to an empty string.
			tosUrlBundle.urls = jsonToUrls(obj.getJSONArray("urls"));
			tosUrlBundle.prefixText = obj.optString("prefixText");
			urlBundles.add(tosUrlBundle);
		}
		return urlBundles;
	}

	private static List<String> jsonToUrls(JSONArray jsonArray) throws JSONException {
		List<String> resultList = new ArrayList<String>();
		for (int i = 0; i < jsonArray.length(); i++) {
			resultList.add(jsonArray.getString(i));
		}
		return resultList;
	}
}
