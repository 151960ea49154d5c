/*
 * A registration panel that offers SNS sign-in, which here is a Facebook button. setInit stores
 * the activity and listener and, for a non-null session, shows and wires the button and creates
 * the SocialShareManager helper. A button click goes through SnsClickListener, and requestSnsLogin
 * hands the request to SnsManager with a SnsLoginCallback. showProgress and dismissProgress wrap
 * the wait, handleActivityResult passes activity results to the helper, and setDestroy releases
 * the helper. setInit must run before showProgress, because the dialog is built from the stored
 * activity.
 */
package jp.quatenex.line.androig.customview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.SocialShareManager;
import unnamed.StringUtils;

public class RegistrationSnsSelector extends LinearLayout
{
    Activity activity;
    /**
     * Set true in setInit only when the session's account is unconfirmed and its PIN is non-empty;
     * nothing in this class resets it to false.
     */
    boolean autoSelect;
    Handler handler;
    SnsSelectorListener listener;
    private SocialShareManager loginHelper;
    private ProgressDialog progressDialog;
    String userId;

    public RegistrationSnsSelector(Context paramContext)
    {
        this(paramContext, null);
    }

    public RegistrationSnsSelector(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        this.handler = new Handler();
        inflate(paramContext, 2130903915, this);
        this.facebookButton = findViewById(2131692853);
    }

    /**
     * Java initializes this field after super() returns but before the constructor body runs, so
     * the listener exists before inflate is called.
     */
    private View.OnClickListener facebookClickListener = new SnsClickListener(this);
    private View facebookButton;

    /**
     * With a null session, only the activity and listener are stored: the button stays as inflated
     * and no helper is created.
     */
    public void setInit(Activity paramActivity, RegistrationSession paramRegistrationSession, SnsSelectorListener paramSnsSelectorListener)
    {
        this.activity = paramActivity;
        this.listener = paramSnsSelectorListener;
        if (paramRegistrationSession != null)
        {
            this.userId = paramRegistrationSession.getInputPin();
            if ((!paramRegistrationSession.isAccountConfirmed()) && (StringUtils.isNotEmpty(this.userId)))
                this.autoSelect = true;
            // The button is made visible, tagged with its SNS type and given the click listener
            // only when the session is not marked as China.
            if (!paramRegistrationSession.isChina())
            {
                this.facebookButton.setVisibility(0);
                this.facebookButton.setTag(SnsIdType.FACEBOOK);
                this.facebookButton.setOnClickListener(this.facebookClickListener);
            }
            // Called for its side effect of creating the helper, which happens only if the
            // listener just passed in is non-null.
            getLoginHelper();
        }
    }

    /**
     * After this runs, listener is null, so getLoginHelper returns null and handleActivityResult
     * returns false until setInit is called again.
     */
    public void setDestroy()
    {
        if (this.loginHelper != null)
        {
            this.loginHelper.release();
            this.loginHelper = null;
        }
        this.activity = null;
        this.listener = null;
    }

    /**
     * Creates the helper lazily, and only when a listener is present; otherwise it returns the
     * current value, which may be null.
     */
    final SocialShareManager getLoginHelper()
    {
        if ((this.loginHelper == null) && (this.listener != null))
            this.loginHelper = new SocialShareManager(this.activity, new HelperCallback(this));
        return this.loginHelper;
    }

    /**
     * The callback is given the same type and both strings, so it has the full request available
     * when the result arrives.
     */
    final void requestSnsLogin(SnsIdType paramSnsIdType, String paramString1, String paramString2)
    {
        SnsManager.getInstance().connectSns(paramSnsIdType, paramString1, paramString2, new SnsLoginCallback(this, paramSnsIdType, paramString1, paramString2));
    }

    /**
     * Each call builds a new non-cancelable dialog and overwrites the field, so only the latest
     * dialog can be dismissed by dismissProgress.
     */
    final void showProgress()
    {
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage(this.activity.getString(2131168388));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * If dismiss() throws IllegalArgumentException, the exception is swallowed. The finally block
     * still clears the field on every path, including the early return.
     */
    final void dismissProgress()
    {
        if (this.progressDialog != null)
        {
            try
            {
                if (this.progressDialog.isShowing())
                    this.progressDialog.dismiss();
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
                return;
            }
            finally
            {
                this.progressDialog = null;
            }
        }
    }

    /**
     * Returns false when no helper exists; otherwise it returns whatever the helper reports about
     * handling the result.
     */
    public final boolean handleActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        return this.loginHelper == null ? false : this.loginHelper.onActivityResult(paramInt1, paramInt2, paramIntent);
    }
}
