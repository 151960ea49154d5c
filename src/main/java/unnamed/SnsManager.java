/*
 * Does two jobs: static helpers read and write per-network SNS ids, sync times and Facebook flags
 * in SettingsStore, and instance methods start async SNS requests. Each request method registers
 * the caller's callback under a new id, passes a small adapter to a service, and returns the id.
 * The adapter posts the outcome to a main-looper handler, which delivers it only if removeCallback
 * still finds the id.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.SettingKey;

public final class SnsManager
{
    private static final SnsManager instance;
    /**
     * Maps request ids to pending callbacks, but only the presence of an id matters, because
     * delivery uses the callback carried in the message.
     */
    private Map<Integer, SnsCallback> callbacks;
    private CallbackHandler2 handler;
    /**
     * Last id handed out; it starts at 0, so the first request gets 1.
     */
    private int requestId;

    static
    {
        instance = new SnsManager();
    }

    public SnsManager()
    {
        callbacks = new HashMap();
    }

    public static SnsManager getInstance()
    {
        return instance;
    }

    /**
     * Any type without a case here returns an empty string.
     */
    public static String getSnsName(Context context, SnsIdType snsidtype)
    {
        switch(snsidtype) {
            case FACEBOOK:
                return context.getString(0x7f070d58);
            default:
                return "";
            case RENREN:
                return context.getString(0x7f070d5a);
            case FEIXIN:
                return context.getString(0x7f070d59);
            case SINA:
                return context.getString(0x7f070d5c);
        }
    }


    public static boolean isFacebookFriendsAllowed()
    {
        return SettingsStore.getInstance().getBoolean(SettingKey.SNS_ALLOW_SEND_FACEBOOK_FRIENDS, false);
    }

    public static void setFacebookFriendsAllowed(boolean flag) {
        SettingsStore.getInstance().putBoolean(SettingKey.SNS_ALLOW_SEND_FACEBOOK_FRIENDS, flag);
    }

    public static String getSnsId(SnsIdType type) {
        SettingKey key;
        key = getSnsKey(type);
        // Types that getSnsKey does not map return null without touching the store.
        if(key != null) {
            return SettingsStore.getInstance().getString(null, key, null);
        } else {
            return null;
        }
    }

    public static void setSnsId(SnsIdType type, String id) {
        SettingKey settingkey;
        // For an empty id, SnsEventNotifier is told first, before the value is written. A
        // non-empty Facebook id also sets the connected flag, which this class never clears.
        boolean flag = StringUtils.isEmpty(id);
        if(flag) {
            SnsEventNotifier.notifyChanged(DatabaseManager.getWritableDatabase2(DbType.MAIN), type);
        }
        settingkey = getSnsKey(type);
        if(settingkey != null) {
            SettingsStore.getInstance().putString(null, settingkey, id);
        }
        if(type.equals(SnsIdType.FACEBOOK) && !flag) {
            SettingsStore.getInstance().putBoolean(SettingKey.SNS_FACEBOOK_CONNECTED, true);
        }
    }

    public static long getLastSyncedTime(SnsIdType type) {
        // Types without a key read as 0, the same value as a network that has never been synced.
        SettingKey key = getLastSyncedKey(type);

        if(key != null) {
            return SettingsStore.getInstance().getLong(key, 0L);
        } else {
            return 0L;
        }
    }

    public static void setLastSyncedTime(SnsIdType type, long time) {
        SettingKey key;
        key = getLastSyncedKey(type);
        if(key != null) {
            SettingsStore.getInstance().putLong(key, time);
        }
    }

    /**
     * Maps the four supported networks to their id setting keys; any other type gives null, which
     * every caller checks.
     */
    private static SettingKey getSnsKey(SnsIdType type) {
        SettingKey key;
        switch(type) {
            case FACEBOOK:
                key = SettingKey.SNS_ID_FACEBOOK;
                break;
            case RENREN:
                key = SettingKey.SNS_ID_RENREN;
                break;
            case SINA:
                key = SettingKey.SNS_ID_SINA;
                break;
            case FEIXIN:
                key = SettingKey.SNS_ID_FEIXIN;
                break;
            default:
                key = null;
                break;
        }return key;
    }

    public static boolean isFacebookConnected() {
        return SettingsStore.getInstance().getBoolean(SettingKey.SNS_FACEBOOK_CONNECTED, false);
    }

    private static SettingKey getLastSyncedKey(SnsIdType type) {
        SettingKey key;
        switch(type) {
            case FACEBOOK:
                key = SettingKey.SNS_LAST_SYNCED_TIME_FACEBOOK;
                break;
            case RENREN:
                key = SettingKey.SNS_LAST_SYNCED_TIME_RENREN;
                break;
            case SINA:
                key = SettingKey.SNS_LAST_SYNCED_TIME_SINA;
                break;
            case FEIXIN:
                key = SettingKey.SNS_LAST_SYNCED_TIME_FEIXIN;
                break;
            default:
                key = null;
                break;
        }return key;

    }

    /**
     * Created on first use and bound to the main looper, so every callback runs on the main
     * thread.
     */
    final CallbackHandler2 getHandler() {
        if(handler == null) {
            handler = new CallbackHandler2(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Synchronized with addCallback because the plain HashMap is shared by requesting threads and
     * the handler's thread. Returns true only if the id was still registered.
     */
    public final synchronized boolean removeCallback(int requestId) {
        boolean flag;

        if(callbacks.remove(Integer.valueOf(requestId)) != null) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    private synchronized int addCallback(SnsCallback snscallback) {
        // Pre-incremented, so ids start at 1; past Integer.MAX_VALUE the int wraps to negative
        // values.
        requestId = requestId + 1;
        callbacks.put(requestId, snscallback);
        return requestId;
    }

    /**
     * The callback is registered before the call starts, so a service that answers at once still
     * finds the id. The app id and key come from the application context.
     */
    public final int connectSns(SnsIdType type, String snsId, String accessToken, SnsCallback<SnsIdUserStatus> snscallback)
    {
        int id = addCallback(snscallback);
        SnsConnectCallback callback = new SnsConnectCallback(this, id, snscallback);
        Context context = ApplicationHolder.getApplication().getApplicationContext();
        ServiceLocator.getDefaultService().findSnsIdUserStatus(type, snsId, AppIdentity.getAppId(context), accessToken, AppIdentity.getAppKey(context), callback);
        return id;
    }

    /**
     * Adds the SNS id through the normal service; success delivers a String.
     */
    public final int verifySns(SnsIdType type, String snsId, SnsCallback<String> snscallback)
    {
        int id = addCallback(snscallback);
        ServiceLocator.getNormal().addSnsId(type, snsId, new SnsTokenCallback(this, id, snscallback));
        return id;
    }

    public final int disconnectSns(SnsIdType snsIdType, SnsCallback<Void> callback)
    {
        int i = addCallback(callback);
        ServiceLocator.getNormal().removeSnsId(snsIdType, new SnsDisconnectCallback(this, i, callback));
        return i;
    }

    /**
     * Fetches the profile for the access token through the adaptor registration; success delivers
     * a ProfileResult.
     */
    public final int fetchSnsProfile(SnsIdType snsIdType, String accessToken, SnsCallback<ProfileResult> callback)
    {
        int i = addCallback(callback);
        ServiceLocator.getSnsAdaptorRegistration().fetchProfile(snsIdType, accessToken, new SnsProfileCallback(this, i, callback));
        return i;
    }

}
