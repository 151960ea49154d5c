/*
 * Converts card validation rules between a list of CardInfo and a JSON array with one object per
 * rule, storing the brand as its integer value and rebuilding it with findByValue. The settings
 * cache uses it to write rules to the table and read them back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardValidationRulesJson {
	public static JSONArray toJsonArray(List<CardInfo> infoList) throws JSONException {
		List<JSONObject> jsonList = new ArrayList<JSONObject>();
		for (CardInfo entry : infoList) {
			JSONObject obj = new JSONObject();
			obj.put("regex", entry.regex);
			obj.put("grouping", entry.grouping);
			obj.put("maxLength", entry.maxLength);
			obj.put("cardBrandName", entry.cardBrandName);
			obj.put("securityCodeHelp", entry.securityCodeHelp);
			obj.put("cardBrand", entry.cardBrand.getValue());
			jsonList.add(obj);
		}
		return new JSONArray(jsonList);
	}

	public static List<CardInfo> fromJsonArray(String jsonString) throws JSONException {
		JSONArray arr = new JSONArray(jsonString);

		List<CardInfo> infoList = new ArrayList<CardInfo>();
		for (int i = 0; i < arr.length(); i++) {
			JSONObject obj = (JSONObject) arr.get(i);
			CardInfo row = new CardInfo();
			// optString and optInt fill a missing key with an empty string or 0 instead of
			// throwing. An element that is not an object fails at the cast with
			// ClassCastException, not JSONException.
			row.regex = obj.optString("regex");
			row.grouping = obj.optString("grouping");
			row.maxLength = obj.optInt("maxLength");
			row.cardBrandName = obj.optString("cardBrandName");
			row.securityCodeHelp = obj.optString("securityCodeHelp");
			row.cardBrand = CardBrandType.findByValue(obj.optInt("cardBrand"));
			infoList.add(row);
		}
		return infoList;
	}
}
