/*
 * Converts menu groups, a map from MenuGroupType to a list of PaymentCountrySettingMenu, to and
 * from a JSON object. Each group becomes a key named by the enum's toString, holding an array with
 * one object per menu. Enum-typed members are stored as their integer values. fromJson reverses
 * this with MenuGroupType.valueOf and each enum's findByValue, so a round trip needs toString to
 * return the constant name.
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

public final class MenuItemsJson {
	// <MenuGroupType, menus>
	public static JSONObject toJson(Map<MenuGroupType, List<PaymentCountrySettingMenu>> menus) throws JSONException {
		JSONObject obj = new JSONObject();

		Iterator<MenuGroupType> iterator = menus.keySet().iterator();
		while (iterator.hasNext()) {
			MenuGroupType key = iterator.next();
			// A key mapped to a null list makes the for-each in menuItemsToJson throw
			// NullPointerException.
			JSONArray menuArray = menuItemsToJson(menus.get(key));
			obj.put(key.toString(), menuArray);
		}

		return obj;
	}

	/**
	 * Array order follows the list order; the order and sequence fields are written as values and
	 * are not used for sorting.
	 */
	private static JSONArray menuItemsToJson(List<PaymentCountrySettingMenu> items) throws JSONException {
		List<JSONObject> resultList = new ArrayList<JSONObject>();

		for (PaymentCountrySettingMenu entry : items) {
			JSONObject newObj = new JSONObject();
			newObj.put("id", entry.id);
			// type, linkType, badgeType and displayType are dereferenced, so a null enum member
			// throws NullPointerException rather than being left out.
			newObj.put("type", entry.type.getValue());
			newObj.put("order", entry.order);
			// JSONObject.put with a null value removes the key, so null string members are left
			// out and are read back later by optString as empty strings.
			newObj.put("imgUrl", entry.imgUrl);
			newObj.put("touchImgUrl", entry.touchImgUrl);
			newObj.put("linkUrl", entry.linkUrl);
			newObj.put("name", entry.name);
			newObj.put("linkType", entry.linkType.getValue());
			newObj.put("badgeType", entry.badgeType.getValue());
			newObj.put("androidImageUrl", entry.androidImageUrl);
			newObj.put("iosImageUrl", entry.iosImageUrl);
			newObj.put("androidLinkUrl", entry.androidLinkUrl);
			newObj.put("androidPackageName", entry.androidPackageName);
			newObj.put("iosLinkUrl", entry.iosLinkUrl);
			newObj.put("androidStoreUrl", entry.androidStoreUrl);
			newObj.put("iosStoreUrl", entry.iosStoreUrl);
			newObj.put("sequence", entry.sequence);
			newObj.put("displayType", entry.displayType.getValue());
			resultList.add(newObj);
		}

		return new JSONArray(resultList);
	}

	// <MenuGroupType, List<PaymentCountrySettingMenu>>
	public static Map<MenuGroupType, List<PaymentCountrySettingMenu>> fromJson(String jsonString) throws JSONException {
		// The result is a HashMap, so the group order of the JSON text is not kept.
		JSONObject menuGroupObj = new JSONObject(jsonString);
		Iterator<String> keys = menuGroupObj.keys();

		Map<MenuGroupType, List<PaymentCountrySettingMenu>> menus = new HashMap<MenuGroupType, List<PaymentCountrySettingMenu>>();
		while (keys.hasNext()) {
			String key = keys.next();
			JSONArray menuArray = menuGroupObj.getJSONArray(key);
			// valueOf throws IllegalArgumentException, not JSONException, for a key that names no
			// MenuGroupType constant.
			menus.put(MenuGroupType.valueOf(key), jsonToMenuItems(menuArray));
		}

		return menus;
	}

	/**
	 * Each array element must be a JSON object; anything else fails at the cast with
	 * ClassCastException.
	 */
	private static List<PaymentCountrySettingMenu> jsonToMenuItems(JSONArray menuArray) throws JSONException {
		List<PaymentCountrySettingMenu> menuItems = new ArrayList<PaymentCountrySettingMenu>();
		for (int i = 0; i < menuArray.length(); i++) {
			JSONObject obj = (JSONObject) menuArray.get(i);
			PaymentCountrySettingMenu entry = new PaymentCountrySettingMenu();
			// id is the only required field: getLong throws JSONException when it is missing.
			// Every other field falls back to an opt default, an empty string or 0.
			entry.id = obj.getLong("id");
			// Enum fields are read as ints defaulting to 0 and mapped back through each enum's
			// findByValue.
			entry.type = ActionType.findByValue(obj.optInt("type"));
			entry.order = obj.optInt("order");
			entry.imgUrl = obj.optString("imgUrl");
			entry.touchImgUrl = obj.optString("touchImgUrl");
			entry.linkUrl = obj.optString("linkUrl");
			entry.name = obj.optString("name");
			entry.linkType = LinkType.findByValue(obj.optInt("linkType"));
			entry.badgeType = BadgeType.findByValue(obj.optInt("badgeType"));
			entry.androidImageUrl = obj.optString("androidImageUrl");
			entry.iosImageUrl = obj.optString("iosImageUrl");
			entry.androidLinkUrl = obj.optString("androidLinkUrl");
			entry.androidPackageName = obj.optString("androidPackageName");
			entry.iosLinkUrl = obj.optString("iosLinkUrl");
			entry.androidStoreUrl = obj.optString("androidStoreUrl");
			entry.iosStoreUrl = obj.optString("iosStoreUrl");
			entry.sequence = obj.optLong("sequence");
			entry.displayType = DisplayType.findByValue(obj.optInt("displayType"));
			menuItems.add(entry);
		}
		return menuItems;
	}
}
