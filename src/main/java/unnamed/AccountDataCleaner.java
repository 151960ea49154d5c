/*
 * Logs the account out through the normal service and wipes local account data: caches, databases,
 * cookies, social-login tokens, push registration, preferences, call history, skins and session
 * state. clearAllUserData runs its steps in a fixed order, and each step sits in its own try block
 * that discards any Throwable, so one failing subsystem does not stop the rest. Only the last
 * three calls are unguarded and can throw to the caller.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.channel.plugin.ChannelStorageDbHelper;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.obs.net.ObsCache;
import jp.quatenex.line.androig.service.push.PushServiceHelper;

public final class AccountDataCleaner
{
    /**
     * Marks the application as in the foreground before asking the service to log out; the outcome
     * reaches callback2 through the AuthCallback wrapper.
     */
    public static void logoutWithCallback(final Callback2<String> callback2) {
        ApplicationHolder.getApplication().setForegroundFlag(true);
        ServiceLocator.getNormal().logout(new AuthCallback(callback2));
    }
    
    /**
     * Nothing reports which steps failed, so a caller cannot tell a partial wipe from a full one.
     */
    public static void clearAllUserData(final Context context) {
        try {
            AccountSession.getMyProfile();
            KeepShareManager.getHandler().clearPending();
        }
        catch (Throwable t) {}
        try {
            ThemeLauncher.getInstance().clearData();
        }
        catch (Throwable t2) {}
        try {
            StickerMessageManager.getInstance().clearDownloaded();
        }
        catch (Throwable t3) {}
        try {
            PaymentManager.getInstance().clearGooglePayment();
        }
        catch (Throwable t4) {}
        try {
            // A CookieSyncManager instance is created before CookieManager is used, which older
            // Android releases require.
            CookieSyncManager.createInstance(context);
            CookieManager.getInstance().removeAllCookie();
            // Stored tokens for four social-login types are cleared one by one, then the social
            // SDK session is logged out; a throw here skips the remaining calls in this block.
            AccessTokenStore.clearAccessToken(context, SnsIdType.FACEBOOK);
            AccessTokenStore.clearAccessToken(context, SnsIdType.FEIXIN);
            AccessTokenStore.clearAccessToken(context, SnsIdType.RENREN);
            AccessTokenStore.clearAccessToken(context, SnsIdType.SINA);
            FacebookLoginHelper.logOut();
        }
        catch (Throwable t5) {}
        try {
            // Both catch clauses discard the failure in the same way, so failing to delete app
            // files on external storage does not stop the wipe.
            ImageFileManager.deleteAppExternalData(context);
        }
        catch (Exception ex) {}
        catch (Throwable t6) {}
        try {
            MoreMenuManager.getInstance().deleteMoreMenuInfo();
        }
        catch (Throwable t7) {}
        try {
            // Every DbType value is deleted, so a newly added DbType is wiped with no change here;
            // a throw part-way skips the later databases and the queue, cache and search steps in
            // this block.
            final DbType[] values = DbType.values();
            for (final DbType dbType : values) {
                DatabaseManager.deleteDatabase(dbType);
            }
            OperationAsyncQueue.getInstance().clear(context);
            ObsCache.clearCache();
            SearchIndexer.getInstance().disableSearch();
        }
        catch (Throwable t8) {}
        try {
            PushServiceHelper.clearRegistration();
            PushServiceHelper.unregister(context);
        }
        catch (Throwable t9) {}
        try {
            CacheManager.clearAll();
        }
        catch (Throwable t10) {}
        try {
            WriteFormPreferences.clearMultiImageAlertShown();
            WriteFormPreferences.clearVideoAlertShown();
        }
        catch (Throwable t11) {}
        try {
            AlbumShareHelper.getInstance();
            AlbumShareHelper.deleteAllAlbumData();
        }
        catch (Throwable t12) {}
        try {
            TimelineContextReset.reset();
        }
        catch (Throwable t13) {}
        try {
            ChannelStorageDbHelper.deleteChannelDatabase(context);
            ChannelTokenManager.getInstance().clearCache();
            CookieManager.getInstance().removeAllCookie();
        }
        catch (Throwable t14) {}
        try {
            // Reads the profile from AccountSession, so this step is placed before the
            // AccountSession.reset() call in the next block.
            GroupChatEventHandler.getInstance().removeMember(AccountSession.getMyProfile().getBirthday());
        }
        catch (Throwable t15) {}
        try {
            AccountSession.reset();
            // Removes only the default-skin files in the shared skin directory, as
            // SkinManager.clearSkinData does.
            SkinManager.clearSkinData(context);
            AccessTokenHeader.clear();
        }
        catch (Throwable t16) {}
        try {
            // Each named store is cleared in its own try, so a store that fails to open does not
            // skip the others; commit() writes synchronously before the next store is opened.
            for (PrefStoreName key : PrefStoreName.values()) {
                try {
                    PrefStoreRegistry.openPrefs(key).edit().clear().commit();
                }
                catch (Exception ex2) {}
            }
            PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication()).edit().clear().commit();
        }
        catch (Throwable t17) {}
        try {
            // Clears the call preferences file, which also holds the paid-call agreement mirror
            // written by AppSettings.setAgreeUsePaidcall.
            context.getSharedPreferences("jp.quatenex.voip.call", 0).edit().clear().commit();
            final CallLogger callLogger = CallLogger.getInstance(context);
            callLogger.clearHistory();
            callLogger.clearSettings();
            context.getSharedPreferences("jp.quatenex.voip.ringtone", 0).edit().clear().commit();
            RingtoneDatabase.getInstance().deleteAllRingtones();
        }
        catch (Throwable t18) {}
        try {
            GeneralKeyValueCache.clearAll();
        }
        catch (Throwable t19) {}
        try {
            AnalyticsTracker.getInstance().reset();
        }
        catch (Throwable t20) {}
        try {
            SessionSetupHelper.refreshLocalCaches();
        }
        catch (Throwable t21) {}
        // These three calls have no guard, so an exception from any of them reaches the caller
        // after every earlier step has run and skips the calls after it.
        LineNoticeHelper.dispose();
        MyHomeManager.getInstance().clearLocal();
        AuthErrorCache.getInstance().reset();
    }
}
