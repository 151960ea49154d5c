/*
 * Serves as the Cordova activity base for channel pages. It hosts a ChannelWebView that init
 * builds once, by calling makeWebView and then createViews. On create it sends users without a
 * profile mid to MainActivity unless the activity is exempt. On resume it runs the desktop login
 * check and notifies the pass lock manager; it clears push state when the screen is not locked,
 * and records the screen name when analytics are on. Page-load callbacks keep the last finished
 * URL for getCurrentUrl.
 */
package jp.quatenex.line.androig.activity.channel.webcomponent;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.activity.SplashActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogController;
import jp.quatenex.line.androig.activity.pushdialog.PushState;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.analytics.ga.GaConfig;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.ActivityHelper;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

import unnamed.AccountSession;
import unnamed.AnalyticsTracker;
import unnamed.DebugMode;
import unnamed.PushHistoryDao;
import unnamed.PushNotificationManager;

public abstract class BaseChannelActivity extends CordovaActivity
{
    private static final String TAG = BaseChannelActivity.class.getSimpleName();

    /**
     * Runs once, when the class is first loaded, before any channel activity instance exists.
     */
    static
    {
        DebugMode.init();
    }

    /**
     * Builds and prepares managed dialogs by id for onCreateDialog and onPrepareDialog.
     */
    private ActivityHelper dialogHelper = ActivityHelper.create(this);

    private String currentUrl;

    /**
     * Read only inside checkLoginState during onCreate, so a subclass must set it in a field
     * initializer or constructor for the skip to take effect.
     */
    protected boolean skipAuthCheck = false;

    protected Context activityContext;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activityContext = this;
        // Runs right after the superclass setup; when it redirects, finish is called but the rest
        // of onCreate still runs.
        checkLoginState();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * SplashActivity とそのサブクラス以外で 未ログイン状態にある場合は MainActivity へ遷移する.
     */
    protected void checkLoginState()
    {
        if (skipAuthCheck)
        {
            return;
        }

        // A class in LauncherActivity's package, or in any package whose name begins with it,
        // passes startsWith and is exempt; the same holds for
        // RegisterIdentityCredentialLauncherActivity's package, and any SplashActivity instance is
        // exempt as well.
        String className = getComponentName().getClassName();
        String splashActivityPackageName = LauncherActivity.class.getPackage().getName();
        String multiDeviceRegisterActivityPackageName =
            RegisterIdentityCredentialLauncherActivity.class.getPackage().getName();

        // スプラッシュ以外であれば未ログイン状態へ遷移
        if (!((Object) this instanceof SplashActivity) && !className.startsWith(splashActivityPackageName)
            && !className.startsWith(multiDeviceRegisterActivityPackageName))
        {
            Profile profile = AccountSession.getProfile();
            // A session with no profile, or a profile whose mid is null, counts as not logged in.
            if (profile == null || profile.getMid() == null)
            {
                startActivity(MainActivity.createIntent(this));
                finish();
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        return dialogHelper.createDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        dialogHelper.prepareDialog(id, dialog);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        DesktopLoginManager.checkAndLogin();
        PassLockManager.getInstance().onActivityResumed(this);

        // A null manager is treated like an unlocked screen, so the push dialog, unread history
        // and group count are reset unless the lock screen is restricting input.
        final KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode())
        {
            PushDialogController.getInstance().dismiss();

            if (PushState.isEnabled())
            {
                PushHistoryDao.clearUnreadMessages();
            }
            PushNotificationManager.getInstance().resetGroupCount();
        }

        // Tracks by simple class name, so each subclass is reported under its own name.
        if (GaConfig.isEnabled())
        {
            AnalyticsTracker.getInstance().trackScreen(this.getClass().getSimpleName());
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        PassLockManager.getInstance().onActivityStopped(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        PassLockManager.getInstance().onBackPressed(this);
    }

    @Override
    protected CordovaWebView makeWebView()
    {
        ChannelWebView webView = new ChannelWebView(this);
        // appView is assigned first because the following calls go through it; its context is this
        // activity, since the view is built with this, so the cast relies on the activity
        // implementing CordovaInterface.
        appView = webView;
        CordovaInterface cordovaInterface = (CordovaInterface) appView.getContext();
        // ChannelWebView creates its ChannelWebViewClient lazily and returns the same instance on
        // later calls; setWebViewClient then stores it as the view's client.
        WebViewClient overrideClient = appView.makeWebViewClient(cordovaInterface);
        appView.setWebViewClient(overrideClient);

        // A null plugin manager means the view has not been initialised, so the Cordova init with
        // plugins, whitelists and preferences runs only once per view.
        if (appView.pluginManager == null)
        {
            appView.init(this, makeWebViewClient(appView), makeChromeClient(appView), pluginEntries, internalWhitelist,
                externalWhitelist, preferences);
        }

        return appView;
    }

    @Override
    protected void createViews()
    {
        // Fills the parent with a layout weight of 1 inside a LinearLayout.
        appView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT, 1.0F));
        appView.requestFocusFromTouch();

        appView.setScrollbarFadingEnabled(true);
        appView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // The view starts hidden; nothing in this class makes it visible again.
        appView.setVisibility(View.INVISIBLE);
    }

    /**
     * 当クラスでの拡張部分
     */

    public final String getCurrentUrl()
    {
        // Null until the first page has finished loading, then the URL of the most recently
        // finished page.
        return this.currentUrl;
    }

    @Override
    public void init()
    {
        // Repeated calls reuse the existing view; makeWebView must come first because createViews
        // dereferences appView.
        if (appView == null)
        {
            makeWebView();
            createViews();
        }
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(errorCode, description, failingUrl);
    }

    /**
     * Empty hook; ChannelChromeClient calls a method of this name on its ChannelBrowserActivity
     * with each progress value.
     */
    public void onLoadProgress(int progress)
    {
        // nop
    }

    /**
     * ChannelWebViewClient calls a method of this name from onPageFinished, which is what keeps
     * currentUrl up to date.
     */
    public void onPageLoaded(WebView view, String url)
    {
        this.currentUrl = url;
    }

    /**
     * Empty hook; ChannelWebViewClient calls a method of this name from onPageStarted.
     */
    public void onPageLoading()
    {
        // nop
    }
}
