/*
 * Turns numeric messages into dialogs on the main activity and runs the theme upgrade download.
 * Messages 1 to 7 carry a ProductDetailWrapper and message 8 carries a theme id string. They are
 * posted by ThemeCheckRunnable, ThemeLoadCallback, ThemeDownloadListener and checkThemeUpgrade
 * itself. The dialog button listeners are the small classes in this package: they apply a theme,
 * open the shop or call checkThemeUpgrade again, so an upgrade moves through message 4, a
 * download, and then message 3 or 4. ThemeCheckRunnable reads the executor field to stop its
 * checks early.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.os.Message;

import java.util.Date;
import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.activity.WeakActivityHandler;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.DateFormatStyle;
import jp.quatenex.line.androig.util.DateFormatter;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DialogUtils3;
import unnamed.DownloadListener;
import unnamed.ThemeDownloadKey;
import unnamed.GiftManager;
import unnamed.ProductDetailWrapper;
import unnamed.SettingsStore;
import unnamed.StringUtils;
import unnamed.ThemeLauncher;

public final class MainActivityHandler extends WeakActivityHandler
{

    /**
     * Created in the constructor; ThemeCheckRunnable tests isShutdown on it between its steps and
     * returns once it is shut down.
     */
    ExecutorService executor;

    public MainActivityHandler(MainActivity mainactivity)
    {
        super(mainactivity);
        executor = ThreadPools.newExecutor();
    }

    /**
     * Starts the download of the theme's latest version. When the check-at-upgrade setting is
     * true, shop data is refreshed first and the setting is cleared. If the refresh throws,
     * message 4 is posted instead, with arg1 1 when flag is set, and the setting stays true so the
     * next attempt refreshes again. The flag travels on to the download listener, which reports
     * success as message 3 and failure as message 4.
     */
    final void checkThemeUpgrade(ProductDetailWrapper productdetailwrapper, boolean flag)
    {
        if(SettingsStore.getInstance().getBoolean(SettingKey.THEME_NEED_CHECK_LATEST_INFO_AT_UPGRADE, false))
        {
            try
            {
                ThemeLauncher.getInstance();
                ThemeLauncher.refreshProductList();
                ThemeLauncher.refreshLatestVersions();
                SettingsStore.getInstance().put(null, SettingKey.THEME_NEED_CHECK_LATEST_INFO_AT_UPGRADE, Boolean.toString(false));
            }
            catch(Exception exception)
            {
                obtainMessage(4, flag ? 1 : 0, 0, productdetailwrapper).sendToTarget();
                return;
            }
            ThemeLauncher.getInstance();
            // After the refresh, the wrapper is replaced by a fresh lookup of the same product id,
            // so the install check and the download use the refreshed latest version.
            productdetailwrapper = ThemeLauncher.getTheme(productdetailwrapper.getProductId());
            ThemeLauncher.getInstance();
            // the latest version is already there, nothing to download
            if(ThemeLauncher.isVersionInstalled(productdetailwrapper.getProductId(), productdetailwrapper.getLatestVersion()))
                return;
        }
        // Reached directly when the setting is false, with no refresh and no check of whether the
        // latest version is already installed.
        GiftManager.getInstance().getDownloader().download(new ThemeDownloadKey(productdetailwrapper.getShopType(), productdetailwrapper.getProductId(), productdetailwrapper.getLatestVersion()),
                new unnamed.ThemeDownloadListener[] {
                    new ThemeDownloadListener(this, productdetailwrapper, flag)
                });
    }

    /**
     * Shows a one-line message formatted from a string resource with the theme name; used for
     * message 1 and by ThemeUpgradeAcceptListener.
     */
    static void showThemeInfo(Activity activity, ProductDetailWrapper productdetailwrapper)
    {
        DialogUtils3.show(activity.getString(2131169101, new Object[] {
            productdetailwrapper.getName()
        }));
    }

    @Override
    protected final void onMessage(Activity activity, Message message)
    {
        MainActivity mainactivity = (MainActivity)activity;
        // Messages that arrive while the activity is finishing are dropped, so no dialog is
        // attached to a closing window.
        if(mainactivity.isFinishing())
            return;
        if(message.what == 8)
        {
            // notice about the theme that was applied before
            String themeId = (String)message.obj;
            String s;
            // Only two known theme ids map to a display name; any other id leaves s null, and then
            // no alert is shown.
            if("a0768339-c2d3-4189-9653-2909e9bb6f58".equals(themeId))
                s = mainactivity.getString(2131169026);
            else if("ec4a14ea-7437-407b-aee7-96b1cbbc1b4b".equals(themeId))
                s = mainactivity.getString(2131169025);
            else
                s = null;
            if(StringUtils.isNotEmpty(s))
                DialogUtils.showAlert(mainactivity, null, mainactivity.getString(2131169081, new Object[] {
                    s
                }), null);
        } else
        {
            // This cast runs for every code other than 8, so such a message must carry a
            // ProductDetailWrapper or null. Unknown codes then reach default and do nothing.
            ProductDetailWrapper theme = (ProductDetailWrapper)message.obj;
            switch(message.what)
            {
                case 1:
                    showThemeInfo(mainactivity, theme);
                    break;

                case 2:
                    // Two-button dialog: one button opens ShopThemeMyListActivity through
                    // ShopThemeDialogListener, the other applies a fixed theme id through
                    // ThemeApplyDialogListener.
                    DialogUtils.showConfirm(mainactivity, null,
                        mainactivity.getString(2131169096, new Object[] {
                            theme.getName()
                        }), Integer.valueOf(2131169095), new ShopThemeDialogListener(this, mainactivity), Integer.valueOf(2131166507), new ThemeApplyDialogListener(this, mainactivity), false);
                    break;

                case 3:
                    // Posted after a successful download; the single button applies the downloaded
                    // theme's own product id.
                    DialogUtils.showConfirm(mainactivity, null,
                        mainactivity.getString(2131169100, new Object[] {
                            theme.getName()
                        }), Integer.valueOf(2131169014), new ThemeRemoveDialogListener(this, mainactivity, theme), null, null, false);
                    break;

                case 4:
                    // arg1 == 1 becomes the flag for both buttons. Yes repeats checkThemeUpgrade
                    // with it; the other button clears the check setting and, when the flag is
                    // set, applies the fixed theme id.
                    DialogUtils.showYesNo(mainactivity, null,
                        mainactivity.getString(2131169273, new Object[] {
                            theme.getName()
                        }), new ThemeUpgradeConfirmListener(this, theme, message.arg1 == 1), new ThemeDontAskListener(this, message.arg1 == 1, mainactivity));
                    break;

                case 5:
                    // Cases 5, 6 and 7 build their text the same way: two formatted strings joined
                    // by a blank line, the second showing getValidUntil as a medium-style date.
                    DialogUtils.showConfirm(mainactivity, null,
                        (new StringBuilder()).append(
                        mainactivity.getString(2131169092, new Object[] {
                            theme.getName()
                        })).append("\n\n").append(
                        mainactivity.getString(2131169022, new Object[] {
                            DateFormatter.format(mainactivity, new Date(theme.getValidUntil()), DateFormatStyle.MEDIUM)
                        })).toString(), Integer.valueOf(2131166507), new ThemeRetryDialogListener(this, mainactivity), null, null, false);
                    break;

                case 6:
                    // Posted for another installed theme that has upgrade info;
                    // ThemeUpgradeDialogListener chooses between a further confirmation and
                    // applying the theme at once.
                    DialogUtils.showConfirm(mainactivity, null,
                        (new StringBuilder()).append(
                        mainactivity.getString(2131169090, new Object[] {
                            theme.getName()
                        })).append("\n\n").append(
                        mainactivity.getString(2131169022, new Object[] {
                            DateFormatter.format(mainactivity, new Date(theme.getValidUntil()), DateFormatStyle.MEDIUM)
                        })).toString(), Integer.valueOf(2131169014), new ThemeUpgradeDialogListener(this, theme, mainactivity), Integer.valueOf(2131166189), null, false);
                    break;

                case 7:
                    // Posted for a current theme near expiry; the button opens the pay flow or the
                    // theme list, depending on a server feature.
                    DialogUtils.showConfirm(mainactivity, null,
                        (new StringBuilder()).append(
                        mainactivity.getString(2131169091, new Object[] {
                            theme.getName()
                        })).append("\n\n").append(
                        mainactivity.getString(2131169022, new Object[] {
                            DateFormatter.format(mainactivity, new Date(theme.getValidUntil()), DateFormatStyle.MEDIUM)
                        })).toString(), Integer.valueOf(2131169094), new ThemePayDialogListener(this, mainactivity), Integer.valueOf(2131166189), null, false);
                    break;

                default:
                    break;
            }
        }
    }

}
