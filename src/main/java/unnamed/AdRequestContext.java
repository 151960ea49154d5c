package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Pair;

import java.util.Locale;
import java.util.UUID;

import jp.quatenex.line.androig.common.access.AccessFacade;

/**
 * What an ad request is made under: app version, device and SIM country, language, model, a
 * per-install device key and the config revision kept in the ad preferences.
 */
public final class AdRequestContext {

    private static final String KEY_DEVICE_KEY = "deviceKey";
    private static final String KEY_REVISION = "revision";

    private final Application application;
    private final PrefStore prefStore;

    public AdRequestContext(Application application, PrefStore prefStore, Throttle throttle, DeviceInfo deviceInfo) {
        this.application = application;
        this.prefStore = prefStore;
    }

    /** The user's country: the account region is not known here, so the locale's country stands for it. */
    public static String getUserCountry() {
        return Locale.getDefault().getCountry();
    }

    /** The signed-in user's id; empty when nobody is signed in. */
    public static String getUserKey() {
        try {
            String mid = AccessFacade.getUserMid();
            return mid != null ? mid : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The app's version name, "" if the package cannot be read. */
    public final String getServiceVersion() {
        try {
            String name = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The SIM's country, upper case; null without a SIM. */
    public final String getUsimCountry() {
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        String iso = tm.getSimCountryIso();
        return iso != null && iso.length() > 0 ? iso.toUpperCase(Locale.US) : null;
    }

    public final String getDeviceCountry() {
        return Locale.getDefault().getCountry();
    }

    public final String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public final String getModelName() {
        return Build.MODEL;
    }

    /** A random key made on first use and kept in the ad preferences. */
    public final synchronized String getDeviceKey() {
        String key = prefStore.getString(KEY_DEVICE_KEY, null);
        if (key == null || key.length() == 0) {
            key = UUID.randomUUID().toString();
            prefStore.put(KEY_DEVICE_KEY, key);
        }
        return key;
    }

    /**
     * The advertising id and whether ad tracking is allowed. This build has no advertising-id
     * service, so there is none.
     */
    public final Pair<String, Boolean> getAdIdInfo() {
        return null;
    }

    /** The config revision last stored; 0 before any. */
    public final long getRevision() {
        return prefStore.getLong(KEY_REVISION, 0L);
    }
}
