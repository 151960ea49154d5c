/*
 * Runs the security-center check in a mode taken from the launch intent. Mode 0 fetches records
 * for a session ID, and modes 1 and 2 fetch a migration token. On success the callbacks set
 * cookies and open ChannelBrowserActivity for a result, with request code 0 or the mode.
 * onActivityResult then verifies the session or syncs the security-center settings. Callbacks
 * reach the activity through its Handler: 2580 shows the retry view, 2581 a restart alert, 2582 an
 * error dialog.
 */
package jp.quatenex.line.androig.activity.channel.securitycenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;
import jp.quatenex.line.androig.activity.registration.RegistrationStage;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ServiceLocator;
import unnamed.ServiceException;
import unnamed.AccountSession;
import unnamed.DialogUtils;
import unnamed.SettingFlag;
import unnamed.SettingsSync;
import unnamed.StringUtils;
import unnamed.TException;

public class ChannelSecurityCenterActivity extends BaseActivity
    implements android.os.Handler.Callback, android.view.View.OnClickListener
{

    /**
     * Uses this activity as its Handler.Callback, so messages posted by callbacks run
     * handleMessage on the thread that built the activity.
     */
    Handler handler;
    int mode;
    /**
     * Used by mode 0 and by requestSecurityCheck; null when the intent carried no non-empty ID.
     */
    String sessionId;
    /**
     * Looked up lazily on the first 2580 message and hidden each time loading starts.
     */
    View securityCenterView;

    public ChannelSecurityCenterActivity()
    {
        handler = new Handler(this);
    }

    /**
     * The session ID extra is added only when non-empty, so a null or empty ID reads back as null.
     */
    public static final Intent createIntent(Context context, int i, String s)
    {
        Intent intent = new Intent(context, ChannelSecurityCenterActivity.class);
        intent.putExtra("securityCenter.mode", i);
        if (StringUtils.isNotEmpty(s))
        {
            intent.putExtra("securityCenter.sessionId", s);
        }
        return intent;
    }

    private void loadSecurityCenter()
    {
        // The retry view is hidden (GONE) while a request runs; a failing callback makes it
        // visible again.
        if (securityCenterView != null)
        {
            securityCenterView.setVisibility(8);
        }
        switch (mode)
        {
        case 0:
            activityHelper.showLoading();
            final SecurityCenterSessionCallback securityCenterSessionListener = new SecurityCenterSessionCallback(this);
            ServiceLocator.getAuthRegistration().fetchRecords(sessionId, securityCenterSessionListener);
            break;

        case 1:
        case 2:
            activityHelper.showLoading();
            final SecurityCenterModeCallback securityCenterModeListener = new SecurityCenterModeCallback(this);
            ServiceLocator.getAuth().fetchState(mode == 2, securityCenterModeListener);
            break;

        default:
            finish();
            break;
        }
    }

    /**
     * A synchronous ServiceException or TException is posted as message 2582. With flag true,
     * SecurityCenterLoginCallback decides where to go once the sync completes. With false the
     * activity finishes right after the sync starts, unless the start throws.
     */
    private void openSecuritySettings(boolean flag)
    {
        try
        {
            if (flag)
            {
                SettingsSync.syncTargets(new SettingFlag[] {
                    SettingFlag.SECURITY_CENTER_SETTINGS
                }, true, new SecurityCenterLoginCallback(this));
            } else
            {
                SettingsSync.syncTargets(new SettingFlag[] {
                    SettingFlag.SECURITY_CENTER_SETTINGS
                }, true, null);
                finish();
            }
        }
        catch (ServiceException apiexception) { handler.obtainMessage(2582, apiexception).sendToTarget(); }
        catch (TException thriftexception) { handler.obtainMessage(2582, thriftexception).sendToTarget(); }
    }

    /**
     * Writes the lsct cookie and the fixed cordovaVersion cookie for the URL's host, each only
     * when the URL's current cookie string does not already contain it, and syncs only if
     * something was written. A URL without a host sets nothing. For host h, path /p and value v
     * the first cookie is lsct="v"; Domain=h; Path=/p.
     */
    static void setLineCookies(String url, String path, String cookieValue)
    {
        String host = Uri.parse(url).getHost();
        if (host == null)
        {
            return;
        }
        android.webkit.CookieManager cookiemanager = CookieManager.getInstance();
        cookiemanager.setAcceptCookie(true);
        String lsctCookie = (new StringBuilder("lsct=\"")).append(cookieValue).append("\"; Domain=").append(host).append("; Path=").append(path).toString();
        String currentCookie = CookieManager.getInstance().getCookie(url);
        boolean changed = false;
        if (currentCookie == null || !currentCookie.contains(lsctCookie))
        {
            cookiemanager.setCookie(host, lsctCookie);
            changed = true;
        }
        if (currentCookie == null || !currentCookie.contains("cordovaVersion=3.7.2"))
        {
            cookiemanager.setCookie(host, "cordovaVersion=3.7.2");
            changed = true;
        }
        if (changed)
        {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        // In mode 2 a back key press (ACTION_DOWN, KEYCODE_BACK) is consumed here, and
        // onBackPressed also ignores back in that mode.
        if (mode == 2 && keyevent.getAction() == 0 && keyevent.getKeyCode() == 4)
        {
            return true;
        } else
        {
            return super.dispatchKeyEvent(keyevent);
        }
    }

    @Override
    public boolean handleMessage(Message message)
    {
        // Returns false for a finishing activity, a null message or an unknown code.
        if (!isFinishing() && message != null)
        {
            switch (message.what)
            {
            default:
                break;

            case 2580: 
                // The button listener is attached only when the view is first found, so repeated
                // 2580 messages do not wire it again.
                if (securityCenterView == null)
                {
                    securityCenterView = findViewById(2131690272);
                    if (securityCenterView != null)
                    {
                        Button button = (Button)findViewById(2131690273);
                        if (button != null)
                        {
                            button.setOnClickListener(this);
                        }
                    }
                }
                if (securityCenterView != null)
                {
                    securityCenterView.setVisibility(0);
                }
                return true;

            case 2581: 
                // The text is the posted server reason if any, else a default string; the dialog
                // cannot be canceled, so the user must press its button.
                DialogUtils.showAlertDialog(this, message.obj != null ? String.valueOf(message.obj) : getString(2131168595), new SecurityCenterExitListener(this)).setCancelable(false);
                return true;

            case 2582: 
                Throwable throwable = null;
                // A payload that is not a Throwable reaches the error dialog as null.
                if (message.obj != null && (message.obj instanceof Throwable))
                {
                    throwable = (Throwable)message.obj;
                }
                ErrorDialogs.showErrorDialog(context, throwable, new ActivityFinishOnDialogClick(this)).setCancelable(false);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed()
    {
        // In mode 0 a confirm dialog appears, and confirming restarts the launcher without
        // finishing this activity.
        if (mode == 2)
        {
            return;
        }
        if (mode == 0)
        {
            DialogUtils.showConfirmDialog(context, getString(2131168496), new SecurityCenterRetryListener(this));
            return;
        } else
        {
            super.onBackPressed();
            return;
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view != null && view.getId() == 2131690273)
        {
            loadSecurityCenter();
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        checkPassLock = true;
        pendingPassLock = true;
        super.onCreate(bundle);
        setContentView(2130903198);
        Intent intent = getIntent();
        mode = intent.getIntExtra("securityCenter.mode", -1);
        // finish() does not return here; loadSecurityCenter then reaches its default branch and
        // calls finish() again.
        if (mode == -1)
        {
            finish();
        }
        sessionId = intent.getStringExtra("securityCenter.sessionId");
        loadSecurityCenter();
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // The request code matches startActivityForResult: 0 from the session callback, or the
        // mode (1 or 2) from the mode callback. The result code is not checked, so any return from
        // the browser continues the flow.
        switch (i)
        {
        case 0:
            requestSecurityCheck();
            break;

        case 2:
            openSecuritySettings(true);
            break;

        default:
            openSecuritySettings(false);
            break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mode == 2)
        {
            LineNoticeHelper.suspendPopup();
        }
    }

    final void requestSecurityCheck()
    {
        // Without a session ID there is nothing to verify, so the activity just finishes.
        if (sessionId != null)
        {
            activityHelper.showLoading();
            ServiceLocator.getDefaultService().verifySecurityCenterSession(sessionId, new SecurityCenterRegistrationCallback(this));
            return;
        } else
        {
            finish();
            return;
        }
    }

    /**
     * If the stored session cannot be loaded, a fresh one is saved first so setStage has a session
     * to write to; the stage is then saved and the launcher restarted.
     */
    final void handleRegistration(RegistrationStage step)
    {
        RegistrationSession registrationsession;
        try
        {
            registrationsession = RegistrationSession.loadFromDb();
        }
        catch (ServiceException apiexception)
        {
            registrationsession = new RegistrationSession();
            registrationsession.save();
        }
        registrationsession.setStage(step);
        registrationsession.save();
        setResult(-1, new Intent());
        startActivity(LauncherActivity.createIntent(this));
        finish();
    }
}
