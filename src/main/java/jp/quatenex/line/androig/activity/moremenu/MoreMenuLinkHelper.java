/*
 * Opens the targets behind more-menu entries from one context: app schemes through SchemeExecutor,
 * installed apps or their fallback URL chosen by ShortcutAction, campaign pages in the settings
 * web view, and plain URLs. Each activity start made by launchApp or openUrl is followed by a call
 * telling PassLockManager that an external activity started.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.model.ShortcutAction;

import unnamed.LineUrls;
import unnamed.SchemeExecutor;
import unnamed.StringUtils;

public final class MoreMenuLinkHelper
{
    private static String TAG;
    final Context context;
    
    public MoreMenuLinkHelper(final Context context) {
        this.context = context;
    }
    
    public final boolean executeWithScheme(final String scheme) {
        boolean executed = false;
        try {
            // Any scheme containing the text pay anywhere first records the more tab as the
            // pending origin for LinePayLaunchActivity.
            if (scheme.contains("pay")) {
                LinePayLaunchActivity.setPendingFrom("from.moreTab");
            }
            executed = SchemeExecutor.getInstance().execute(this.context, scheme, false);
            return executed;
        }
        catch (Exception ex) {
            Log.e(MoreMenuLinkHelper.TAG, "error in executeWithScheme", (Throwable)ex);
            return executed;
        }
    }
    
    public final void launchApp(final String packageName, final String appUrl, final String campaignUrl, final ShortcutAction shortcutAction) {
        // The launch intent is null when the package has no launchable activity, which is how the
        // cases below tell an installed app apart.
        Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
        switch (shortcutAction) {
            // Actions other than the three below do nothing.
            default: {
                return;
            }
            case LINK_APP: {
                if (intent == null) {
                    intent = createViewIntent(appUrl);
                }
                break;
            }
            case LINK_APP_CAMPAIGN_IF_INSTALLED: {
                if (intent == null) {
                    intent = createViewIntent(appUrl);
                    break;
                }
                // Installed app: a known URL goes through the scheme executor and clears the
                // intent; anything else opens in the web view.
                if (LineUrls.isKnownLineUrl(campaignUrl)) {
                    this.executeWithScheme(campaignUrl);
                    intent = null;
                    break;
                }
                intent = this.createWebViewIntent(campaignUrl);
                break;
            }
            // The campaign page is opened whether or not the app is installed.
            case LINK_APP_CAMPAIGN_ALWAYS: {
                if (LineUrls.isKnownLineUrl(campaignUrl)) {
                    this.executeWithScheme(campaignUrl);
                    intent = null;
                    break;
                }
                intent = this.createWebViewIntent(campaignUrl);
                break;
            }
        }
        // A null intent, from an empty URL or a URL handled by the scheme executor, ends here.
        if (intent == null) {
            return;
        }
        try {
            this.context.startActivity(intent);
            PassLockManager.getInstance().onExternalActivityStarted();
        }
        catch (ActivityNotFoundException ex) {}
    }
    
    private static Intent createViewIntent(final String url) {
        if (!StringUtils.isEmpty(url)) {
            final Uri parse = Uri.parse(url);
            final Intent intent = new Intent("android.intent.action.VIEW", parse);
            // FLAG_ACTIVITY_NEW_TASK lets the view start even from a non-activity context.
            intent.addFlags(268435456);
            return intent;
        }
        return null;
    }
    
    private Intent createWebViewIntent(final String url) {
        if (!StringUtils.isEmpty(url)) {
            return SettingsWebViewFragment.createIntent(this.context, Uri.parse(url), -1);
        }
        return null;
    }
    
    public final void openUrl(final String url) {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // Unlike in launchApp, an ActivityNotFoundException here is not caught and reaches the
        // caller.
        this.context.startActivity(intent);
        PassLockManager.getInstance().onExternalActivityStarted();
    }
    
    static {
        MoreMenuLinkHelper.TAG = "MoreMenuHelper";
    }
}
