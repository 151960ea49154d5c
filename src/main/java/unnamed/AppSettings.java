/*
 * Caches account-level privacy, sync and payment settings in static fields, loading each one from
 * SettingsStore the first time it is read. Each cached getter checks a loaded marker, either a
 * flag or a null Boolean, and reads the store only while that marker is unset. Each setter updates
 * the cached value and its marker first and then writes the store, so later reads skip the store.
 * Nothing here resets the caches, so a cached value outlives later changes made to the store by
 * other code. A few settings are not cached and read the store on every call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.SettingKey;

public final class AppSettings
{
    /**
     * Marks whether allowSendContact has been loaded; it is set by the first isAllowSendContact
     * call or by setAllowSendContact.
     */
    private static AtomicBoolean allowSendContactFlag;
    private static AtomicBoolean allowSendContact;
    /**
     * Each ...Loaded flag pairs with the field after it; while the flag is false the paired value
     * is only the default and must still be read from the store.
     */
    private static volatile boolean contactConfirmLoaded;
    private static volatile boolean confirmedSendContact;
    private static volatile boolean addMeLoaded;
    private static volatile boolean allowAddMe;
    private static volatile boolean confirmedAddMeLoaded;
    private static volatile boolean confirmedAddMe;
    private static volatile boolean lastSyncedLoaded;
    private static volatile long lastSyncedTime;
    /**
     * Null means not yet loaded; these three Boolean fields use the null state in place of a
     * separate loaded flag.
     */
    private static volatile Boolean allowProfileImagePostHome;
    private static volatile Boolean allowProfileImagePostHomeLocalCheck;
    private static volatile Boolean agreeUseLinecoinToPaidcall;
    
    static {
        AppSettings.allowSendContactFlag = new AtomicBoolean(false);
        AppSettings.allowSendContact = new AtomicBoolean(false);
        AppSettings.allowProfileImagePostHome = null;
        AppSettings.allowProfileImagePostHomeLocalCheck = null;
        AppSettings.agreeUseLinecoinToPaidcall = null;
    }
    
    public static boolean isAllowSendContact() {
        // Only the thread that wins compareAndSet reads the store. A concurrent first caller waits
        // on the class lock until that load finishes.
        synchronized (AppSettings.class) {
            if (AppSettings.allowSendContactFlag.compareAndSet(false, true)) {
                AppSettings.allowSendContact.set(SettingsStore.getInstance().getBoolean(SettingKey.APP_ALLOW_SEND_CONTACT, false));
            }
        }
        return AppSettings.allowSendContact.get();
    }
    
    public static void setAllowSendContact(final boolean b) {
        // The cached value and flag are set before the store write, so reads right after this call
        // return b without touching the store.
        AppSettings.allowSendContact.set(b);
        AppSettings.allowSendContactFlag.set(true);
        SettingsStore.getInstance().putString(null, SettingKey.APP_ALLOW_SEND_CONTACT, String.valueOf(b));
        ContactSettingsNotifier.getInstance().onAllowSendContactChanged(b);
    }
    
    public static boolean isConfirmedSendContact() {
        if (!AppSettings.contactConfirmLoaded) {
            // The value is written before the volatile loaded flag, so a thread that sees the flag
            // set also sees the loaded value.
            AppSettings.confirmedSendContact = SettingsStore.getInstance().getBoolean(SettingKey.APP_CONFIRMED_SEND_CONTACT, false);
            AppSettings.contactConfirmLoaded = true;
        }
        return AppSettings.confirmedSendContact;
    }
    
    /**
     * One-way: nothing here sets this confirmation back to false.
     */
    public static void confirmSendContact() {
        AppSettings.confirmedSendContact = true;
        AppSettings.contactConfirmLoaded = true;
        SettingsStore.getInstance().putString(null, SettingKey.APP_CONFIRMED_SEND_CONTACT, "true");
    }
    
    public static boolean isAllowAddMe() {
        if (!AppSettings.addMeLoaded) {
            AppSettings.allowAddMe = SettingsStore.getInstance().getBoolean(SettingKey.APP_ALLOW_ADD_ME, false);
            AppSettings.addMeLoaded = true;
        }
        return AppSettings.allowAddMe;
    }
    
    public static void setAllowAddMe(final boolean b) {
        AppSettings.allowAddMe = b;
        AppSettings.addMeLoaded = true;
        SettingsStore.getInstance().putString(null, SettingKey.APP_ALLOW_ADD_ME, String.valueOf(b));
    }
    
    public static boolean isConfirmedAddMe() {
        if (!AppSettings.confirmedAddMeLoaded) {
            AppSettings.confirmedAddMe = SettingsStore.getInstance().getBoolean(SettingKey.APP_CONFIRMED_ADD_ME, false);
            AppSettings.confirmedAddMeLoaded = true;
        }
        return AppSettings.confirmedAddMe;
    }
    
    /**
     * Like confirmSendContact, this only ever records true.
     */
    public static void confirmAddMe() {
        AppSettings.confirmedAddMe = true;
        AppSettings.confirmedAddMeLoaded = true;
        SettingsStore.getInstance().putString(null, SettingKey.APP_CONFIRMED_ADD_ME, "true");
    }
    
    public static long getLastSyncedTime() {
        if (!AppSettings.lastSyncedLoaded) {
            // Defaults to 0L when no time has been stored.
            AppSettings.lastSyncedTime = SettingsStore.getInstance().getLong(SettingKey.APP_LAST_SYNCED_TIME, 0L);
            AppSettings.lastSyncedLoaded = true;
        }
        return AppSettings.lastSyncedTime;
    }
    
    public static void setLastSyncedTime(final long lastSyncedTime) {
        AppSettings.lastSyncedTime = lastSyncedTime;
        AppSettings.lastSyncedLoaded = true;
        // Stored with putLong, unlike the boolean setters, which store the text form of the value
        // through putString.
        SettingsStore.getInstance().putLong(SettingKey.APP_LAST_SYNCED_TIME, lastSyncedTime);
    }
    
    public static boolean isAllowSecondaryDeviceLogin() {
        // Uncached: every call reads the store, and the default is true when nothing is stored,
        // unlike the other flags here.
        return SettingsStore.getInstance().getBoolean(SettingKey.APP_ALLOW_SECONDARY_DEVICE_LOGIN, true);
    }
    
    public static void setAllowSecondaryDeviceLogin(final boolean b) {
        SettingsStore.getInstance().putString(null, SettingKey.APP_ALLOW_SECONDARY_DEVICE_LOGIN, String.valueOf(b));
    }
    
    public static boolean isAllowProfileImagePostHome() {
        if (AppSettings.allowProfileImagePostHome == null) {
            AppSettings.allowProfileImagePostHome = SettingsStore.getInstance().getBoolean(SettingKey.APP_ALLOW_PROFILE_IMAGE_POST_HOME, false);
        }
        // Unboxing is safe here because the branch above fills the field whenever it was null.
        return AppSettings.allowProfileImagePostHome;
    }
    
    public static void setAllowProfileImagePostHome(final boolean b) {
        AppSettings.allowProfileImagePostHome = b;
        SettingsStore.getInstance().putString(null, SettingKey.APP_ALLOW_PROFILE_IMAGE_POST_HOME, String.valueOf(b));
    }
    
    public static boolean isAllowProfileImagePostHomeLocalCheck() {
        if (AppSettings.allowProfileImagePostHomeLocalCheck == null) {
            AppSettings.allowProfileImagePostHomeLocalCheck = SettingsStore.getInstance().getBoolean(SettingKey.APP_ALLOW_PROFILE_IMAGE_POST_HOME_LOCAL_CHECK, false);
        }
        return AppSettings.allowProfileImagePostHomeLocalCheck;
    }
    
    public static void enableProfileImagePostHomeLocalCheck() {
        // Writes only when the flag is not already true, so calls after the first cost no store
        // write; nothing here turns the flag off.
        if (AppSettings.allowProfileImagePostHomeLocalCheck == null || !AppSettings.allowProfileImagePostHomeLocalCheck) {
            AppSettings.allowProfileImagePostHomeLocalCheck = true;
            SettingsStore.getInstance().putString(null, SettingKey.APP_ALLOW_PROFILE_IMAGE_POST_HOME_LOCAL_CHECK, "true");
        }
    }
    
    public static boolean isAgreeUseLinecoinToPaidcall() {
        if (AppSettings.agreeUseLinecoinToPaidcall == null) {
            AppSettings.agreeUseLinecoinToPaidcall = SettingsStore.getInstance().getBoolean(SettingKey.AGREE_USE_LINECOIN_TO_PAIDCALL, false);
        }
        return AppSettings.agreeUseLinecoinToPaidcall;
    }
    
    public static void setAgreeUseLinecoinToPaidcall(final boolean b) {
        AppSettings.agreeUseLinecoinToPaidcall = b;
        SettingsStore.getInstance().putString(null, SettingKey.AGREE_USE_LINECOIN_TO_PAIDCALL, String.valueOf(b));
    }
    
    public static boolean isAgreeUsePaidcall() {
        // Uncached and defaults to false; setAgreeUsePaidcall writes both this key and a mirror
        // elsewhere.
        return SettingsStore.getInstance().getBoolean(SettingKey.AGREE_USE_PAIDCALL, false);
    }
    
    public static void setAgreeUsePaidcall(final boolean b) {
        SettingsStore.getInstance().putString(null, SettingKey.AGREE_USE_PAIDCALL, String.valueOf(b));
        // The value is mirrored, committed synchronously, under "agreement" in the
        // "jp.quatenex.voip.call" preferences. isAgreeUsePaidcall reads only the SettingsStore key.
        ApplicationHolder.getApplication().getSharedPreferences("jp.quatenex.voip.call", 0).edit().putBoolean("agreement", b).commit();
    }
}
