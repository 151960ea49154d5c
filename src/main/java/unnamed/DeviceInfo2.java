/*
 * Reads the OS release, model, manufacturer, default locale, network carrier name and screen size
 * in pixels once, in the constructor, into final fields. toJson turns those fields into a flat
 * JSON object with one key per field.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device facts sent with every tracking event, read once when the tracking service starts.
 */
public final class DeviceInfo2 {
    public final String os = "ANDROID";
    public final String osVersion;
    public final String model;
    public final String manufacturer;
    public final String language;
    public final String country;
    public final String carrier;
    public final int screenWidth;
    public final int screenHeight;

    public DeviceInfo2(Context context) {
        this.osVersion = Build.VERSION.RELEASE;
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        Locale locale = Locale.getDefault();
        // Both values come from Locale.getDefault at construction time. getCountry gives an empty
        // string when the locale has no region.
        this.language = locale.getLanguage();
        this.country = locale.getCountry();
        String operator = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                operator = tm.getNetworkOperatorName();
            }
        } catch (RuntimeException e) {
            // Some devices refuse telephony access; the carrier stays unknown.
        }
        // Carrier is never null: a missing service, a refused call or a null operator name all end
        // up as an empty string.
        this.carrier = operator != null ? operator : "";
        // Pixel sizes are read once into final fields, so a later rotation or display change is
        // not reflected.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    /**
     * Builds a new object on each call, so callers may change the result freely.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("os", os);
        json.put("osVersion", osVersion);
        json.put("model", model);
        json.put("manufacturer", manufacturer);
        json.put("language", language);
        json.put("country", country);
        json.put("carrier", carrier);
        json.put("screenWidth", screenWidth);
        json.put("screenHeight", screenHeight);
        return json;
    }
}
