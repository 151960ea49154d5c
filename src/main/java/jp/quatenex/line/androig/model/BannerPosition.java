/*
 * Maps the position keys used in banner JSON to constants through a lookup table built once when
 * the enum loads.
 */
package jp.quatenex.line.androig.model;

import java.util.HashMap;
import java.util.Map;

public enum BannerPosition {

	FREE_COIN("freecoin"),
	LATEST_NOTICE("lastestNotice"),
	FAMILY_APPS_GAMES("familyAppsGames"),
	IMAGE_BANNER_TOP("imageBanner-top"),
	EVENT_AD1("event-ad1"),
	EVENT_AD2("event-ad2"),
	EVENT_AD3("event-ad3"),
	BOTTOM_BANNER_BASIC("bottomBanner-basic"),
	BOTTOM_BANNER_BIG("bottomBanner-big"),
	BOTTOM_BANNER_VIDEO("bottomBanner-video"),
	UNKNOWN("");
	
	final String key;
	
	BannerPosition(String key) { this.key = key; }
	
	private static final Map<String, BannerPosition> keyToPosition;
	
	static {
		keyToPosition = new HashMap<String, BannerPosition>();
		for (BannerPosition p: BannerPosition.values()) {
			keyToPosition.put(p.key, p);
		}
	}

	public static BannerPosition fromKey(String key) {
		// Keys must match exactly, so "Freecoin" or a null key gives UNKNOWN. A key listed twice
		// would keep only the later constant.
		return keyToPosition.containsKey(key) ? keyToPosition.get(key) : UNKNOWN;
	}
}
