package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.UUID;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;

/**
 * Who this client is, as sent to the servers: the application header ("ANDROID\tversion\tAndroid
 * OS\tos version"), user agent, device and browser ids, locale and country. Ids generated here are
 * kept in the app's preferences, so they stay the same across starts.
 */
public final class AppIdentity {
    private static final String APP_TYPE = "ANDROID";
    private static final String OS_NAME = "Android OS";
    private static final String PREFS = "app_identity";
    private static final String KEY_BROWSER_ID = "browser_id";
    private static final String KEY_ADVERTISING_ID = "advertising_id";

    private static volatile String applicationHeader;

    private AppIdentity() {
    }

    private static Context app() {
        return ApplicationHolder.getApplication();
    }

    public static String getVersionName() {
        String name = LineApplication.getVersionName();
        return name != null ? name : "";
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The X-Line-Application header value; built once and again after refresh. */
    public static String getApplicationHeader() {
        String header = applicationHeader;
        if (header == null) {
            header = APP_TYPE + "\t" + getVersionName() + "\t" + OS_NAME + "\t" + getOsVersion();
            applicationHeader = header;
        }
        return header;
    }

    public static String getHeaderValue() {
        return getApplicationHeader();
    }

    public static String getValue() {
        return getApplicationHeader();
    }

    public static String get() {
        return getApplicationHeader();
    }

    public static String getIdentity() {
        return getApplicationHeader();
    }

    public static String getIdentifier() {
        return getApplicationHeader();
    }

    public static String getIdentity(Context context) {
        return getApplicationHeader();
    }

    /** Used when the header cannot be built from the package: the type and OS only. */
    public static String getFallbackIdentity(Context context) {
        return APP_TYPE + "\t\t" + OS_NAME + "\t" + getOsVersion();
    }

    /** Forgets the cached header, e.g. after an update changed the version. */
    public static void refresh() {
        applicationHeader = null;
    }

    public static String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android " + getOsVersion() + "; " + Build.MODEL + ") " + getAppName() + "/" + getVersionName();
    }

    public static String getAppName() {
        return APP_TYPE;
    }

    public static String getApplicationName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /** The app's key for sign-in with other services: its package name and version code. */
    public static String getAppKey(Context context) {
        return context.getPackageName() + ":" + LineApplication.getVersionCode();
    }

    public static String getRegAppType(Context context) {
        return APP_TYPE;
    }

    /** The device's Android id; a generated id where there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : getBrowserId(context);
    }

    /** A random id made on first use and kept. */
    public static String getBrowserId(Context context) {
        return storedId(context, KEY_BROWSER_ID);
    }

    /** No advertising service is linked: a random id made on first use and kept. */
    public static String getAdvertisingId() {
        return storedId(app(), KEY_ADVERTISING_ID);
    }

    private static synchronized String storedId(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    /** The install's partner (the store it came from), or "" when unknown. */
    public static String getPartnerId(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getCountry() {
        String region = AccountSession.getInstance().getRegionCode();
        return region != null && region.length() > 0 ? region : Locale.getDefault().getCountry();
    }

    /** The SIM's operator code (MCC and MNC, e.g. "44010"), or null without a SIM or phone service. */
    public static String getSimOperator() {
        android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager)
                ApplicationHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null ? telephony.getSimOperator() : null;
    }

    public static String getAppRegion() {
        return getCountry();
    }

    public static String getMid() {
        return AccountSession.getInstance().getMid();
    }

    /** Client info for the pay servers: header, locale and country. */
    public static String getClientInfo() {
        return getApplicationHeader() + "\t" + getLocale() + "\t" + getCountry();
    }

    /** The part of the client info that decides cached settings: the locale they were loaded for. */
    public static String getClientInfoForCache() {
        return getLocale();
    }

    /** The x-lal header: the language and country of the UI. */
    public static String getLalValue() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage().toLowerCase(Locale.US) + "_" + locale.getCountry().toLowerCase(Locale.US);
    }

    public static String getLalHeader() {
        return getLalValue();
    }
}
