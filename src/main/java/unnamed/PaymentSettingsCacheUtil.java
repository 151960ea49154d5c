/*
 * Loads the payment settings config, in two stages. First it reads the rows stored for the current
 * locale and rebuilds an AuthConfig holding a timestamp per setting type. It then passes those
 * timestamps to the payment service call. For each type whose returned timestamp differs, the
 * returned data is written back to the table and copied into the config. The config is then stored
 * in CacheableSettingsManager with the locale. With no cached rows or a failed read, it starts
 * from an empty config with every timestamp at 0, and any failure during the refresh yields null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.linecorp.linepay.util.DensityUtil;
import jp.quatenex.line.androig.common.AppHolder;

public final class PaymentSettingsCacheUtil {
	/**
	 * Builds a one-entry map under MSGTPL, using "1" when no template id is given.
	 */
	public static final Map<String, String> createMessageParams(String messageTemplateId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("MSGTPL", messageTemplateId == null ? "1" : messageTemplateId);
		return params;
	}

	public static AuthConfig loadCacheableSettings() {
		// DB에서 읽은 다음 서버에 보내서 필요한 데이터를 받아온다
		return refreshSettings(readSettingsFromDb());
	}

	private static AuthConfig refreshSettings(AuthConfig existingConfig) {
		try {
			Map<CacheableSettingType, Long> timestamps;
			AuthConfig config;
			// With no cached config, a fresh config and an empty timestamp map are used, so every
			// type is requested from scratch.
			if (existingConfig == null) {
				timestamps = new HashMap<CacheableSettingType, Long>();
				config = new AuthConfig();
			} else {
				timestamps = existingConfig.timestamps;
				config = existingConfig;
			}
			// Every setting type needs a timestamp before the call. Types missing from the cache
			// get 0, which also lets the comparisons below unbox oldTimestamps.get without meeting
			// a null.
			fillMissingTimestamps(timestamps);

			// The locale is read once before the request, so the saved rows and the manager entry
			// share the same locale value.
			String cacheLocale = AppIdentity.getLocale();
			AuthConfig serverConfig = ServiceLocator.getPayment().getPaymentBalance(new SettingsRequest(), timestamps);

			// Both this and copyChangedSettings compare against the pre-request timestamps. For
			// example, with cached MENUS at 100 and returned MENUS at 120, the MENUS row is
			// rewritten and copied. With URLS at 50 on both sides, the cached URLS data is kept.
			saveChangedSettings(timestamps, serverConfig, cacheLocale);

			copyChangedSettings(config, timestamps, serverConfig);

			// CacheableSettingsManager 에 저장
			CacheableSettingsManager.getInstance().setSettings(config, cacheLocale);

			return config;
		}
		catch (Exception e) {
			return null;
		}
	}

	private static AuthConfig readSettingsFromDb() { // DB에 있는 데이터를 읽어오고, 읽은 것 중에서 필요한 값들만 모은다.
		try {
			AuthConfig config = new AuthConfig();
			Context context = AppHolder.getApplication().getApplicationContext();

			CacheableSettingsDbHelper dbHelper = new CacheableSettingsDbHelper(context);
			// Only rows stored under the current locale are read.
			ArrayList<CacheableSettingRow> dbDataList = dbHelper.loadSettings(AppIdentity.getLocale());

			// No rows means nothing is cached, and null makes refreshSettings start from an empty
			// config.
			if (dbDataList.size() == 0) {
				return null;
			}
			try {
				Map<CacheableSettingType, Long> timestamps = new HashMap<CacheableSettingType, Long>();
				for (CacheableSettingRow row : dbDataList) {
					// Rows are matched to setting types by the integer stored in the id column;
					// rows with any other value are skipped.
					if (row.settingType == CacheableSettingType.MENUS.getValue()) {
						config.menus = MenuItemsJson.fromJson(row.jsonData);
						timestamps.put(CacheableSettingType.MENUS, row.timestamp);
					} else if (row.settingType == CacheableSettingType.URLS.getValue()) {
						// A URLS row holds one JSON object with three nested objects, urls,
						// urlGroups and tosUrlBundles, each decoded by its own converter.
						String jsons = row.jsonData;
						JSONObject jobj = new JSONObject(jsons);
						config.urls = PageMapJson.fromJson(jobj.optJSONObject("urls").toString());
						config.urlGroups = UrlGroupsJson.fromJson(jobj.optJSONObject("urlGroups").toString());
						config.tosUrlBundles = TosUrlBundlesJson.fromJson(jobj.optJSONObject("tosUrlBundles").toString());

						timestamps.put(CacheableSettingType.URLS, row.timestamp);
					} else if (row.settingType == CacheableSettingType.CARD_VALIDATION_RULES.getValue()) {
						config.cardValidationRules = CardValidationRulesJson.fromJsonArray(row.jsonData);
						timestamps.put(CacheableSettingType.CARD_VALIDATION_RULES, row.timestamp);
					} else if (row.settingType == CacheableSettingType.MESSAGES.getValue()) {
						config.messages = MessagesJson.fromJson(row.jsonData);
						timestamps.put(CacheableSettingType.MESSAGES, row.timestamp);
					}
				}
				config.timestamps = timestamps;

			} catch (JSONException e) {
				NeloLogger.logInfo(e, "LINEAND-11676", "parseToModel failed",
						"PaymentApiUtil.setCacheableDataWithTimestamps");
			}
			return config;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Adds a 0 timestamp for each CacheableSettingType the map lacks, leaves existing entries
	 * unchanged and changes the map passed in.
	 */
	private static void fillMissingTimestamps(Map<CacheableSettingType, Long> timestamps) {
		for (CacheableSettingType settingType : CacheableSettingType.values()) {
			if (!timestamps.containsKey(settingType)) {
				timestamps.put(settingType, 0L);
			}
		}
	}

	/**
	 * Builds one row per type whose returned timestamp differs from the old one, serialising the
	 * returned data for that type, then saves the whole batch in one transaction.
	 */
	private static void saveChangedSettings(Map<CacheableSettingType, Long> oldTimestamps, AuthConfig serverConfig, String locale) {
		try {
			ArrayList<CacheableSettingRow> changedValues = new ArrayList<CacheableSettingRow>();

			Map<CacheableSettingType, Long> newTimestamps = serverConfig.timestamps;

			for (CacheableSettingType settingType : newTimestamps.keySet()) {
				// Unboxing needs a value for every key, and fillMissingTimestamps provides one for
				// every type on the old side.
				long newTimestamp = newTimestamps.get(settingType);
				long oldTimestamp = oldTimestamps.get(settingType);
				if (newTimestamp != oldTimestamp) {
					CacheableSettingRow row;
					if (settingType == CacheableSettingType.MENUS) {
						row = new CacheableSettingRow();
						row.settingType = CacheableSettingType.MENUS.getValue();
						row.jsonData = MenuItemsJson.toJson(serverConfig.menus).toString();
						row.timestamp = newTimestamp;
						row.locale = locale;
						changedValues.add(row);
					} else if (settingType == CacheableSettingType.URLS) {
						// The three URL maps share one row and one timestamp, matching how
						// readSettingsFromDb splits them apart.
						row = new CacheableSettingRow();
						row.settingType = CacheableSettingType.URLS.getValue();
						Map<String, AuthHelpInfo> urls = serverConfig.urls;
						Map<UrlGroupType, List<String>> urlGroups = serverConfig.urlGroups;
						Map<TosBundleType, List<TosUrlBundle>> tosUrlBundles = serverConfig.tosUrlBundles;
						JSONObject jobj = new JSONObject();
						jobj.put("urls", PageMapJson.toJson(urls));
						jobj.put("urlGroups", UrlGroupsJson.toJson(urlGroups));
						jobj.put("tosUrlBundles", TosUrlBundlesJson.toJson(tosUrlBundles));
						row.jsonData = jobj.toString();
						row.timestamp = newTimestamp;
						row.locale = locale;
						changedValues.add(row);
					} else if (settingType == CacheableSettingType.CARD_VALIDATION_RULES) {
						row = new CacheableSettingRow();
						row.settingType = CacheableSettingType.CARD_VALIDATION_RULES.getValue();
						row.jsonData = CardValidationRulesJson.toJsonArray(serverConfig.cardValidationRules).toString();
						row.timestamp = newTimestamp;
						row.locale = locale;
						changedValues.add(row);
					} else if (settingType == CacheableSettingType.MESSAGES) {
						row = new CacheableSettingRow();
						row.settingType = CacheableSettingType.MESSAGES.getValue();
						row.jsonData = MessagesJson.toJson(serverConfig.messages).toString();
						row.timestamp = newTimestamp;
						row.locale = locale;
						changedValues.add(row);
					}
				}
			}

			// DB 에 업데이트
			if (changedValues.size() > 0) {
				// The database is opened only when at least one type changed.
				Context context = AppHolder.getApplication().getApplicationContext();
				CacheableSettingsDbHelper dbHelper = new CacheableSettingsDbHelper(context);
				dbHelper.saveSettings(changedValues);
			}

		} catch (Exception e) {
			// A serialisation error drops the whole batch, since rows are saved only after the
			// loop. The in-memory copy in refreshSettings still runs afterwards.
			NeloLogger.logInfo(e, "LINEAND-11676", "parseToJson failed",
					"PaymentApiUtil.updateCacheableSettingsDB");
		}
	}

	/**
	 * Copies only the changed types' data from the returned config and keeps cached data for
	 * unchanged types. URLS moves its three maps together.
	 */
	private static void copyChangedSettings(AuthConfig sinkConfig, Map<CacheableSettingType, Long> oldTimestamps, AuthConfig serverConfig) {
		Map<CacheableSettingType, Long> newTimestamps = serverConfig.timestamps;

		for (CacheableSettingType settingType : newTimestamps.keySet()) {
			long newTimestamp = newTimestamps.get(settingType);
			long oldTimestamp = oldTimestamps.get(settingType);
			if (newTimestamp != oldTimestamp) {
				if (settingType == CacheableSettingType.MENUS) {
					sinkConfig.menus = serverConfig.menus;
				} else if (settingType == CacheableSettingType.URLS) {
					sinkConfig.urls = serverConfig.urls;
					sinkConfig.urlGroups = serverConfig.urlGroups;
					sinkConfig.tosUrlBundles = serverConfig.tosUrlBundles;
				} else if (settingType == CacheableSettingType.CARD_VALIDATION_RULES) {
					sinkConfig.cardValidationRules = serverConfig.cardValidationRules;
				} else if (settingType == CacheableSettingType.MESSAGES) {
					sinkConfig.messages = serverConfig.messages;
				}
			}
		}
		// The config then takes all the returned timestamps, and the next refresh compares against
		// them.
		sinkConfig.timestamps = serverConfig.timestamps;
	}
}
