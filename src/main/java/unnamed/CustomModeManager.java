/*
 * Tracks server-driven custom modes: whether the friends-invite promotion is on air with its
 * details, and whether server-side SMS is enabled. It also passes client analytics limits to
 * PerfLogManager. State lives in static fields, loaded lazily from SettingsStore.
 * updateFromServerResponse refreshes those fields from a Settings2 reply and persists them. The
 * promotion details travel as one pipe-delimited string, parsed into separate fields.
 */
package unnamed;

import android.net.Uri;
import android.util.SparseIntArray;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.model.SettingKey;

public final class CustomModeManager {


    private static String TAG = "CustomModeBO";
    /**
     * Null means not yet loaded; isOnAir fills it from storage or from the server.
     */
    private static Boolean onAir = null;


    private static String promotionTitle = "";
    /**
     * Milliseconds since epoch, compared with currentTimeMillis and server time; -1 when no
     * promotion data parsed.
     */
    private static long promotionEndTime;
    private static String promotionSubtitle = "";
    private static Integer promotionId;
    private static Uri promotionUri = null;

    private static Boolean serverSideSmsEnabled = null;
    private static long serverSideSmsCheckTimestamp = -1;


    /**
     * On the first call it loads the stored flag. If nothing is stored, it asks the server
     * synchronously, which sets onAir through updateFromServerResponse. If both fail, onAir ends
     * up false.
     */
    public static boolean isOnAir() {
        if (onAir == null) {
            String strOnAir = SettingsStore.getInstance().get(null, SettingKey.CUSTOM_PROMOTION_ONAIR, null);
            if (StringUtils.isNotEmpty(strOnAir)) {
                onAir =  Boolean.valueOf(strOnAir);
            } else {
                refreshPromotionInfo();
            }

            String strPromotionInfo = SettingsStore.getInstance().get(null, SettingKey.CUSTOM_PROMOTION_INFO, null);
            // Parsed even when the flag came from storage, so promotionEndTime is set for the
            // expiry check below.
            parsePromotionInfo(strPromotionInfo);

            if (onAir == null) {
                onAir = false;
            }
        }

        // The local clock only gates the check. The promotion is ended and persisted as off only
        // when the server time also lies past the end time.
        if (onAir) {
            try {
                long timeNow = System.currentTimeMillis();
                // An end time of 0 or less means no expiry is known, so the server is not asked.
                if (promotionEndTime > 0 && promotionEndTime < timeNow) {
                    long serverTimeNow = ServiceLocator.getNormal().getServerTime();
                    if (serverTimeNow > 0 && promotionEndTime < serverTimeNow) {
                        onAir = false;
                        SettingsStore.getInstance().put(null, SettingKey.CUSTOM_PROMOTION_ONAIR, String.valueOf(onAir));
                    }
                }
            } catch (ServiceException e) {
                e.printStackTrace();
            } catch (TException e) {
                e.printStackTrace();
            }
        }
        return onAir;
    }

    public static Integer getPromotionId() {
        return promotionId;
    }

    public static Uri getPromotionUri() {
        return promotionUri;
    }

    /**
     * Calls the server on every call, not only on the first, and the reply overwrites the cached
     * flag. The stored value only matters if that refresh fails.
     */
    public static boolean isServerSideSmsEnabled() {
        if (serverSideSmsEnabled == null) {
            String strServerSideSms = SettingsStore.getInstance().get(null, SettingKey.CUSTOM_SERVER_SIDE_SMS, null);
            if (StringUtils.isNotEmpty(strServerSideSms)) {
                serverSideSmsEnabled =  Boolean.valueOf(strServerSideSms);
            }
        }
        refreshPromotionInfo();
        if (serverSideSmsEnabled == null) {
            serverSideSmsEnabled = false;
        }
        return serverSideSmsEnabled;
    }

    /**
     * On any failure the static state stays as it was.
     */
    private static void refreshPromotionInfo() {
        try {
            Settings2 settings = ServiceLocator.getNormal().getSettings();
            updateFromServerResponse(settings);
        } catch (Exception e) {
            // getSettings declares no exceptions; any failure of the call lands here
            e.printStackTrace();
        }
    }

    /**
     * Expects "title|endTime|subtitle|id|uri", for example "T|5000|S|7|x". Fewer than five fields
     * throws from the array index and resets every field. split drops trailing empty strings, so
     * "T|5000|S|7|" has only four parts and resets as well. Returns whether the fields were
     * filled.
     */
    private static boolean parsePromotionInfo(String promotionInfo) {
        boolean hasData = false;
        if (StringUtils.isNotEmpty(promotionInfo)) {
            String[] arrayInfo = promotionInfo.split("\\|");
            if (arrayInfo != null && arrayInfo.length > 0) {
                try {
                    promotionTitle = arrayInfo[0];
                    promotionEndTime = DateParser.parseLong(arrayInfo[1], -1);
                    promotionSubtitle = arrayInfo[2];
                    promotionId = DateParser.parseInt(arrayInfo[3], -1);
                    promotionUri = Uri.parse(arrayInfo[4]);
                    hasData = true;
                } catch (Exception ex) { }
            }
        }
        if (!hasData) {
            promotionTitle = "";
            promotionEndTime = -1;
            promotionSubtitle = "";
            promotionId = -1;
            promotionUri = null;
        }
        return hasData;
    }

    /**
     * Returns false and changes nothing for a null reply. When the promotion key is absent, onAir
     * becomes false, but the previously parsed promotion fields are left as they were.
     */
    public static boolean updateFromServerResponse(Settings2 settings2) {
        if (settings2 != null) {
            Map<FeatureType, String> customModes = settings2.customModes;
            onAir = customModes != null && customModes.containsKey(FeatureType.PROMOTION_FRIENDS_INVITE);
            if (onAir) {
                try {
                    String promotionInfo = customModes.get(FeatureType.PROMOTION_FRIENDS_INVITE);
                    // Empty promotion text keeps the older stored info and parsed fields.
                    if (StringUtils.isNotEmpty(promotionInfo)) {
                        parsePromotionInfo(promotionInfo);
                        SettingsStore.getInstance().put(null, SettingKey.CUSTOM_PROMOTION_INFO, promotionInfo);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            SettingsStore.getInstance().put(null, SettingKey.CUSTOM_PROMOTION_ONAIR, String.valueOf(onAir));

            serverSideSmsEnabled = customModes != null && customModes.containsKey(FeatureType.CAPABILITY_SERVER_SIDE_SMS);
            SettingsStore.getInstance().put(null, SettingKey.CUSTOM_SERVER_SIDE_SMS, String.valueOf(serverSideSmsEnabled));

            // Stores when this server check happened.
            serverSideSmsCheckTimestamp = Calendar.getInstance().getTimeInMillis();
            SettingsStore.getInstance().put(null, SettingKey.CUSTOM_SERVER_SIDE_SMS_CHECK_TIMESTAMP, String.valueOf(serverSideSmsCheckTimestamp));

            // The analytics config is JSON: "t" maps numeric column keys to int limits, and "Mls",
            // "Mlc" and "ri" give max log size, max log count and report interval. Each missing
            // value stays -1 and a missing "t" leaves the map null.
            String clientAnalyticsConfig = customModes != null
                    ? customModes.get(FeatureType.LINE_CLIENT_ANALYTICS_CONFIGURATION) : null;
            SparseIntArray columnLimitMap = null;
            long maxLogSize = -1;
            int maxLogCount = -1;
            int reportInterval = -1;

            JSONObject json = null;
            if (clientAnalyticsConfig != null) {
                try {
                    // An unparsable JSON string throws here, so every value keeps its -1 or null
                    // default.
                    json = new JSONObject(clientAnalyticsConfig);
                    JSONObject limitMap = json.optJSONObject("t");
                    if (limitMap != null) {
                        Iterator<String> keys = limitMap.keys();
                        columnLimitMap = new SparseIntArray();
                        String key;
                        int value;
                        while (keys.hasNext()) {
                            try {
                                key = keys.next();
                                value = limitMap.getInt(key);
                                // Each entry has its own catch, so a non-numeric key or non-int
                                // value skips only that entry.
                                columnLimitMap.append(Integer.parseInt(key), value);
                            } catch (Throwable e) {
                            }
                        }
                    }

                    maxLogSize = json.optLong("Mls", -1);
                    maxLogCount = json.optInt("Mlc", -1);
                    reportInterval = json.optInt("ri", -1);
                } catch (JSONException e) {
                }
            }
            // 設定が読めなくても、その時点までの値で更新する
            PerfLogManager.getInstance().getConfig().update(columnLimitMap, maxLogSize, maxLogCount, reportInterval);

            return true;
        }
        return false;
    }
}
