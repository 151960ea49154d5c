package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.paidcall.model.CallSetting;

/**
 * The paid calls' local records: the call history (calls out to phones are logged into the
 * call_history table) and the per-currency call settings of the last metadata response, kept in
 * preferences.
 */
public final class CallLogger {

    private static final String PREFS = "paid_call_settings";
    private static final String KEY_SETTINGS = "settings";
    private static volatile CallLogger instance;

    private final Context context;

    private CallLogger(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The shared logger. */
    public static CallLogger getInstance(Context context) {
        if (instance == null) {
            synchronized (CallLogger.class) {
                if (instance == null) {
                    instance = new CallLogger(context);
                }
            }
        }
        return instance;
    }

    /** A logger for one use; it reads and writes the same records as the shared one. */
    public static CallLogger create(Context context) {
        return new CallLogger(context);
    }

    /**
     * Logs a call out to a phone: the callee's country code, number and name, when it started,
     * its spot category and line-out type (for calls to spots), the callee's mid, how it ended
     * and the value given as its duration.
     */
    public long log(String countryCode, String phoneNumber, String startTime, String name, String spotCategory,
            String lineoutType, String mid, CallResultType result, int duration) {
        return CallHistoryHelper.insertLineOutCall(null, countryCode, phoneNumber, startTime, name, spotCategory,
                lineoutType, mid, result, duration);
    }

    /** Deletes the whole call history. */
    public void clearHistory() {
        DatabaseManager.getWritableDatabase2(DbType.CALL_HISTORY).delete("call_history", null, null);
    }

    private SharedPreferences prefs() {
        return this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored settings, in the order they were added. */
    public synchronized List<CallSetting> getSettings() {
        List<CallSetting> settings = new ArrayList<CallSetting>();
        try {
            JSONArray array = new JSONArray(prefs().getString(KEY_SETTINGS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                CallSetting setting = new CallSetting();
                setting.currencyCode = json.optString("currencyCode", null);
                setting.currencyName = json.optString("currencyName", null);
                setting.currencySign = json.optString("currencySign", null);
                setting.coinRate = json.has("coinRate") ? Double.valueOf(json.getDouble("coinRate")) : null;
                setting.creditRate = json.has("creditRate") ? Double.valueOf(json.getDouble("creditRate")) : null;
                setting.isDefault = json.optBoolean("isDefault", false);
                setting.currencyType = setting.currencyCode;
                setting.displayName = setting.getDisplayName();
                settings.add(setting);
            }
        } catch (JSONException e) {
            settings.clear();
        }
        return settings;
    }

    /** Adds a currency's setting after the stored ones. */
    public synchronized void add(CallSetting setting) {
        try {
            JSONArray array = new JSONArray(prefs().getString(KEY_SETTINGS, "[]"));
            JSONObject json = new JSONObject();
            json.put("currencyCode", setting.currencyCode);
            json.put("currencyName", setting.currencyName);
            json.put("currencySign", setting.currencySign);
            if (setting.coinRate != null) {
                json.put("coinRate", setting.coinRate.doubleValue());
            }
            if (setting.creditRate != null) {
                json.put("creditRate", setting.creditRate.doubleValue());
            }
            json.put("isDefault", setting.isDefault);
            array.put(json);
            prefs().edit().putString(KEY_SETTINGS, array.toString()).commit();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Removes every stored setting. */
    public synchronized void clear() {
        prefs().edit().remove(KEY_SETTINGS).commit();
    }

    /** Same as clear. */
    public void clearSettings() {
        clear();
    }

    /** The setting of currencyCode, or null. */
    public CallSetting getCallSetting(String currencyCode) {
        if (currencyCode == null) {
            return null;
        }
        for (CallSetting setting : getSettings()) {
            if (currencyCode.equals(setting.currencyCode)) {
                return setting;
            }
        }
        return null;
    }

    /** Same as getCallSetting. */
    public CallSetting findSetting(String currencyCode) {
        return getCallSetting(currencyCode);
    }
}
