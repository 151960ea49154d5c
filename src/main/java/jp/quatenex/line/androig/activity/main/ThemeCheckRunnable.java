/*
 * Decides which theme dialog, if any, the main screen shows, by posting messages to
 * MainActivityHandler from settings, the current theme, the local theme table and the shop. It
 * first reports a pending previously applied theme id. It then checks the current theme in order:
 * negative latest version, invalid data, pending upgrade target, near expiry; the first that
 * applies posts its message and ends the run. Only otherwise are the other stored themes queried
 * for upgrades. Between steps it returns once the handler's executor is shut down.
 */
package jp.quatenex.line.androig.activity.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.DateUtil;

import unnamed.AccountSession;
import unnamed.ClientInfo;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MyThemeColumns;
import unnamed.MyThemeTable;
import unnamed.ProductDetail;
import unnamed.ProductDetailWrapper;
import unnamed.ProductType;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;
import unnamed.StringUtils;
import unnamed.ThemeLauncher;

final class ThemeCheckRunnable
    implements Runnable
{

    final MainActivityHandler handler;

    ThemeCheckRunnable(MainActivityHandler mainactivityhandler)
    {
        handler = mainactivityhandler;
    }

    @Override
    public final void run()
    {
        String s = SettingsStore.getInstance().getString(null, SettingKey.THEME_BEFORE_APPLIED_ID, null);
        // The stored id is cleared before the message is posted, so each id is reported at most
        // once.
        if(StringUtils.isNotEmpty(s))
        {
            SettingsStore.getInstance().put(null, SettingKey.THEME_BEFORE_APPLIED_ID, "");
            handler.obtainMessage(8, s).sendToTarget();
        }
        boolean busy = ThemeLauncher.getInstance().isBusy();
        String currentThemeId = ThemeManager.getInstance().getPackageName();
        ThemeLauncher.getInstance();
        ProductDetailWrapper currentTheme = ThemeLauncher.getTheme(currentThemeId);
        // When the launcher is busy, or the current id has no known theme, the current-theme
        // checks are skipped and the run goes straight to scanning the other themes.
        if(!busy && currentTheme != null)
        {
            if(currentTheme.getLatestVersion() < 0L)
            {
                handler.obtainMessage(2, currentTheme).sendToTarget();
                return;
            }
            if(handler.executor.isShutdown())
                return;
            if(!currentTheme.isValid())
            {
                // An invalid theme is refreshed through ThemeLoadCallback, which posts message 5
                // whatever the result. This run then ends without the expiry check or the scan.
                ThemeLauncher.getInstance().refreshTheme(currentTheme.getProductId(), new ThemeLoadCallback(this, currentTheme));
                return;
            }
            if(handler.executor.isShutdown())
                return;
            ThemeLauncher.getInstance();
            if(!ThemeLauncher.isVersionInstalled(currentTheme.getProductId(), currentTheme.getLatestVersion())
                    || SettingsStore.getInstance().getBoolean(SettingKey.THEME_NEED_CHECK_LATEST_INFO_AT_UPGRADE, false))
            {
                String targetId = SettingsStore.getInstance().getString(null, SettingKey.THEME_NEED_UPGRADE_TARGET_ID, null);
                if(StringUtils.isNotEmpty(targetId))
                {
                    long targetVersion = SettingsStore.getInstance().getLong(SettingKey.THEME_NEED_UPGRADE_TARGET_VERSION, -1L);
                    // Both target keys are cleared as soon as an id is found, even when it does
                    // not match, so a saved target is used in one pass only.
                    SettingsStore.getInstance().put(null, SettingKey.THEME_NEED_UPGRADE_TARGET_ID, "");
                    SettingsStore.getInstance().put(null, SettingKey.THEME_NEED_UPGRADE_TARGET_VERSION, "");
                    // Needs the exact product id and current version; a target saved for version 3
                    // is ignored once the theme reports version 4.
                    if(targetId.equals(currentTheme.getProductId()) && targetVersion == currentTheme.getVersion())
                    {
                        // checkThemeUpgrade runs on this thread before message 1 is posted, so its
                        // refresh and download start here, and its failure path may post message 4
                        // too.
                        handler.checkThemeUpgrade(currentTheme, SettingsStore.getInstance().getBoolean(SettingKey.THEME_NEED_CHECK_LATEST_INFO_AT_UPGRADE, false));
                        handler.obtainMessage(1, currentTheme).sendToTarget();
                        return;
                    }
                }
            }
            if(handler.executor.isShutdown())
                return;
            // warn once when the current theme expires within a week
            long limit = System.currentTimeMillis() + 604800000L;
            long validUntil = currentTheme.getValidUntil();
            if(!currentTheme.isSubscribed() && validUntil > 0L && validUntil <= limit)
            {
                SQLiteDatabase database = DatabaseManager.getWritableDatabase(DbType.MAIN);
                Cursor themeCursor = null;
                try
                {
                    // Message 7 needs an existing row whose EXPIRY_NOTIFIED column is false; the
                    // row is then updated and the run ends before the scan.
                    themeCursor = MyThemeTable.query(database, currentThemeId);
                    if(themeCursor.moveToFirst() && !MyThemeColumns.EXPIRY_NOTIFIED.getBoolean(themeCursor))
                    {
                        handler.obtainMessage(7, currentTheme).sendToTarget();
                        MyThemeTable.update(database, currentThemeId, false, null, false, null, true, Boolean.valueOf(true));
                        return;
                    }
                }
                catch(Exception exception)
                {
                    // go on with the upgrade check of the other themes
                }
                finally
                {
                    if(themeCursor != null)
                        themeCursor.close();
                }
            }
        }
        if(handler.executor.isShutdown())
            return;
        // Each stored theme other than the current one whose stored version is installed is sent
        // to the shop for upgrade info. Any exception ends the whole loop.
        SQLiteDatabase database = DatabaseManager.getWritableDatabase(DbType.MAIN);
        Cursor cursor = null;
        try
        {
            cursor = MyThemeTable.queryAll(database);
            if(cursor.moveToFirst())
            {
                do
                {
                    ProductDetailWrapper theme = ProductDetailWrapper.fromCursor(cursor);
                    if(!currentThemeId.equals(theme.getProductId()))
                    {
                        ThemeLauncher.getInstance();
                        if(ThemeLauncher.isVersionInstalled(theme.getProductId(), theme.getVersion()))
                        {
                            Locale.getDefault();
                            ProductDetail upgradeInfo = ServiceLocator.getShop()
                                    .getUpgradeInfo(ProductType.THEME.getCode(), theme.getProductId(), theme.getVersion(),
                                    new ClientInfo(DateUtil.getLocaleCode(), AccountSession.getInstance().getRegionCode()));
                            // Each theme with upgrade info posts its own message 6, so one pass
                            // can queue several dialogs; its row is updated after posting.
                            if(upgradeInfo != null)
                            {
                                handler.obtainMessage(6, ProductDetailWrapper.fromProductDetail(upgradeInfo)).sendToTarget();
                                MyThemeTable.update(database, theme.getProductId(), false, null, true, Boolean.valueOf(true), false, null);
                            }
                        }
                    }
                } while(cursor.moveToNext());
            }
        }
        catch(Exception exception)
        {
            // the check is skipped on errors
        }
        finally
        {
            if(cursor != null)
                cursor.close();
        }
    }
}
