/*
 * Runs the age check for one of three entry points (REGISTRATION, SETTING or LCS), chosen by the
 * "from" extra. Depending on the session's carrier, it starts a background task that fetches age
 * info or an auth URL, opens AuthAgeActivity with a request code for each web step, and continues
 * the chain in onActivityResult from the URL that comes back. proceed ends a passed, skipped or
 * unknown check: it clears WebView cookies, then moves to the next registration stage, returns
 * RESULT_OK to settings, or reports success to the LCS caller. handleError and showErrorMessage
 * turn task failures into dialogs or, for two error codes, into an unknown age.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AgeVerificationTask;
import unnamed.AgeType;
import unnamed.AgeTypeHelper;
import unnamed.ErrorCode;
import unnamed.RetrieveAgeAuthUrlTask;
import unnamed.RetrieveAgeInfoTask;
import unnamed.RetrieveOpenIdAuthUrlTask;
import unnamed.ServiceException;
import unnamed.StringUtils;
import unnamed.TException;

@GAScreenTracking(screenName = "registration_age")
public class CheckUserAgeActivity extends RegistrationBaseActivity implements View.OnClickListener
{
    private static final String TAG = CheckUserAgeActivity.class.getSimpleName();
    /**
     * Set from the request code 1 result and passed to RetrieveAgeAuthUrlTask by runUrlAgeCheck.
     */
    String agreementUrl;
    /**
     * Only createLcsIntent supplies it; while it is empty, finishWithCallback neither sets a
     * result nor finishes.
     */
    String callbackId;
    Handler handler;
    /**
     * Result URL of request code 3; runOauthAgeCheck sends it instead of sessionId for the DOCOMO
     * carrier.
     */
    String openIdRedirectUrl;
    /**
     * Restored from saved state, and sent by runOauthAgeCheck for every carrier other than DOCOMO.
     */
    String sessionId;
    CheckUserAgeSource source;
    /**
     * Query value taken from request code 2 or 4 results; reset to null when missing or when
     * access was denied.
     */
    String verifier;

    /**
     * ToastHandler receives this activity; proceed sends it message 1 unless the check was
     * skipped.
     */
    public CheckUserAgeActivity()
    {
        handler = new ToastHandler(this);
    }

    public static final Intent createRegistrationIntent(Context context)
    {
        Intent intent = new Intent(context, CheckUserAgeActivity.class);
        intent.putExtra("from", CheckUserAgeSource.REGISTRATION);
        return intent;
    }

    /**
     * Leaves an LCS-started check without a result: the caller gets the callback reporting that
     * the check did not pass.
     */
    static void returnToLcs(CheckUserAgeActivity activity)
    {
        activity.finishWithCallback(false);
    }

    /**
     * Before building the intent, saves a RegistrationSession marked account-confirmed and
     * registration-skipped, as createSettingIntent also does. Only this variant carries the
     * callbackId that the result is tagged with.
     */
    public static final Intent createLcsIntent(Context context, String s)
    {
        RegistrationSession registrationsession = new RegistrationSession();
        registrationsession.markAccountConfirmed();
        registrationsession.markRegistrationSkipped();
        registrationsession.saveToDb();
        Intent intent = new Intent(context, CheckUserAgeActivity.class);
        intent.putExtra("from", CheckUserAgeSource.LCS);
        intent.putExtra("callbackId", s);
        return intent;
    }

    public static final Intent createSettingIntent(Context context)
    {
        RegistrationSession registrationsession = new RegistrationSession();
        registrationsession.markAccountConfirmed();
        registrationsession.markRegistrationSkipped();
        registrationsession.saveToDb();
        Intent intent = new Intent(context, CheckUserAgeActivity.class);
        intent.putExtra("from", CheckUserAgeSource.SETTING);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903888);
        // Saved state is read in preference to the intent, so a recreated activity keeps its place
        // in the chain.
        if(bundle != null)
        {
            source = (CheckUserAgeSource)bundle.getSerializable("from");
            sessionId = bundle.getString("sessionId");
            verifier = bundle.getString("verifier");
            openIdRedirectUrl = bundle.getString("openIdRedirectUrl");
            callbackId = bundle.getString("callbackId");
        } else
        {
            Intent intent = getIntent();
            source = (CheckUserAgeSource)intent.getSerializableExtra("from");
            callbackId = intent.getStringExtra("callbackId");
        }

        if(source == null)
            finish();
        // Only the registration flow has a registration stage; for every other source currentStage
        // is null.
        currentStage = source != CheckUserAgeSource.REGISTRATION ? ((RegistrationStage)(null)) : RegistrationStage.CHECKING_AGE;
        setHeaderTitle(2131168474);

        // Registration waits for a tap on the check or skip button. Settings and LCS instead hide
        // one view, centre the text (gravity 17), store the device info in the session and start
        // the check at once.
        switch(source)
        {
        case REGISTRATION:
            View button = findViewById(2131692793);
	        View button1 = findViewById(2131692794);
	        button.setOnClickListener(this);
	        button1.setOnClickListener(this);
            break;

        case LCS:  //fall through
        case SETTING:
            findViewById(2131692792).setVisibility(8);
	        TextView textview = (TextView)findViewById(2131692791);
	        textview.setText(2131168477);
	        textview.setGravity(17);
	        session.applyDeviceInfo(getDeviceInfo());
	        session.saveToDb();
	        // A carrier with no case here starts nothing, and onCreate simply returns with the
	        // screen shown.
	        switch(session.getCarrier())
	        {
	        case AU: //fall through
            case SOFTBANK: //fall through
            case YMOBILE:
                runCarrierAgeCheck();
            break;

            case DOCOMO:
                runDocomoAgeCheck(1);
            break;

            default:
                return;
	        }
	        break;
        }
        return;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("from", source);
        bundle.putString("sessionId", sessionId);
        bundle.putString("verifier", verifier);
        bundle.putString("openIdRedirectUrl", openIdRedirectUrl);
        bundle.putString("callbackId", callbackId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the registration flow overrides Back. It goes to the previous step when a profile
        // is registered or named, otherwise to profile input, and it always consumes the key.
        if(source != CheckUserAgeSource.REGISTRATION || keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        if(session.isProfileRegistered() || session.getProfileName() != null)
            moveToPreviousStep();
        else
            moveToStage(RegistrationStage.INPUTTING_PROFILE);
        return true;
    }

    @Override
    public void onClick(View view)
    {
        int i = view.getId();

        switch(i)
        {
        // The check button repeats the same carrier choice that onCreate makes for settings and
        // LCS.
        case 2131692793:
            switch(session.getCarrier())
	        {
	        case AU: //fall through
            case SOFTBANK: //fall through
            case YMOBILE:
                runCarrierAgeCheck();
            break;

            case DOCOMO:
                runDocomoAgeCheck(1);
            break;

            default:
                return;
	        }
            break;

        // Recording AgeType.SKIPPED also makes proceed skip its message to the handler.
        case 2131692794:
            AgeTypeHelper.setAgeType(AgeType.SKIPPED);
            proceed();
            break;
        }
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        // Request code 10 is the page opened by showErrorMessage, where the age type is already
        // UNKNOWN. It proceeds whatever the result code.
        if(i == 10)
        {
            proceed();
        } else
        if(j == -1)
        {
            // Each request code is one web step: 1 gives the agreement URL, 2 carries the verifier
            // in "agprm", 3 is the redirect URL, and 4 carries either "denied" or
            // "oauth_verifier".
            switch(i)
            {
            case 1:
                agreementUrl = AuthAgeActivity.getUrlFromIntent(intent);
                runUrlAgeCheck();
            break;

            case 2:
                // Uri.parse throws on null, so the result intent must carry "url". An empty or
                // missing agprm goes to showErrorMessage(null) and the generic retry dialog;
                // otherwise the chain goes on with step 3.
                verifier = Uri.parse(AuthAgeActivity.getUrlFromIntent(intent)).getQueryParameter("agprm");
                if(StringUtils.isEmpty(verifier))
                {
                    verifier = null;
                    showErrorMessage(null);
                } else
                {
                    runDocomoAgeCheck(3);
                }
            break;

            case 3:
                openIdRedirectUrl = AuthAgeActivity.getUrlFromIntent(intent);
                runOauthAgeCheck();
            break;

            case 4:
                Uri uri = Uri.parse(AuthAgeActivity.getUrlFromIntent(intent));
                String errMsg = uri.getQueryParameter("denied");

                // A non-empty denied value is shown as the error code. With neither denied nor a
                // verifier, the check ends as UNKNOWN instead of failing.
                if(StringUtils.isNotEmpty(errMsg))
                {
                    verifier = null;
                    showErrorMessage(errMsg);

                } else
                {
                    verifier = uri.getQueryParameter("oauth_verifier");
                    if(StringUtils.isEmpty(verifier))
                    {
                        verifier = null;
                        AgeTypeHelper.setAgeType(AgeType.UNKNOWN);
                        proceed();
                    } else
                    {
                        runOauthAgeCheck();
                    }
                }
            break;
            }
        } else
        if(j == 0)
            switch(source)
            {
            // On RESULT_CANCELED, for example after Back in AuthAgeActivity, settings closes and
            // LCS reports failure, while registration stays on this screen; any other result code
            // is ignored.
            case SETTING:
                finish();
                break;

            case LCS:
                finishWithCallback(false);
                break;

            default:
                break;
            }
    }

    final void proceed()
    {
        // A skipped check sends no message 1 to the handler.
        if(AgeTypeHelper.getAgeType() != AgeType.SKIPPED)
            handler.sendEmptyMessage(1);

        // Clears cookies left by the web steps. Any failure here, such as CookieSyncManager having
        // no instance yet, is ignored so the flow still moves on.
        try
        {
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        catch(Exception exception)
        {
        }

        switch(source)
        {
        // The AU carrier goes to CHECKING_AU_SMARTPASS; every other carrier goes to
        // REGISTERING_DEVICE.
        case REGISTRATION:
            if(session.getCarrier() == CarrierType.AU)
            {
                moveToStage(RegistrationStage.CHECKING_AU_SMARTPASS);
            } else
            {
                moveToStage(RegistrationStage.REGISTERING_DEVICE);
            }
            break;

        case SETTING:
            // Settings also calls disableSearchByUserId before returning RESULT_OK.
            AgeTypeHelper.disableSearchByUserId();
            setResult(-1);
            finish();
            break;

        case LCS:
            finishWithCallback(true);
            break;
        }
    }

    /**
     * Each run method replaces progressDialog with a new one and starts its task on the
     * ThreadPools executor; the success and error callbacks of each task are given this activity.
     */
    final void runCarrierAgeCheck()
    {
        progressDialog = new ProgressDialog(this);
        (new RetrieveAgeInfoTask(progressDialog, session, new ProgressStartTask(this), new RequestTokenErrorCallback(this))).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    /**
     * The step number goes to both callbacks, so one task type serves both step 1 and step 3.
     */
    final void runDocomoAgeCheck(int i)
    {
        progressDialog = new ProgressDialog(this);
        (new RetrieveOpenIdAuthUrlTask(progressDialog, session, new StepRunnable(this, i), new StepErrorCallback(this, i))).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    final void runUrlAgeCheck()
    {
        progressDialog = new ProgressDialog(this);
        (new RetrieveAgeAuthUrlTask(progressDialog, session, agreementUrl, new StepCheckTask(this), new AgeAuthUrlErrorCallback(this))).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    /**
     * The request code given here picks the branch taken in onActivityResult when AuthAgeActivity
     * returns.
     */
    final void startAuthAgeActivity(String s, int i)
    {
        startActivityForResult(AuthAgeActivity.createIntent(this, s), i);
    }

    /**
     * The value sent with verifier is openIdRedirectUrl for the DOCOMO carrier and sessionId for
     * every other carrier.
     */
    final void runOauthAgeCheck()
    {
        progressDialog = new ProgressDialog(this);
        String s;
        if(session.getCarrier() == CarrierType.DOCOMO)
            s = openIdRedirectUrl;
        else
            s = sessionId;
        (new AgeVerificationTask(progressDialog, session, s, verifier, new FinishCallback(this), new CheckUserAgeErrorCallback(this))).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    final void handleError(Throwable throwable, RegistrationStep registrationstep)
    {
        // Errors that arrive after the activity has started finishing are dropped, so no dialog is
        // opened on a closing activity.
        if(isFinishing())
            return;
        
        boolean messageBoxDisplayed = false;
        if(throwable instanceof ServiceException)
        {
            ServiceException serviceexception = (ServiceException)throwable;

            // Only an INTERNAL_ERROR with parameters can carry a carrier error code. The key read
            // depends on the session's carrier, and SOFTBANK and YMOBILE share the same key.
            if(serviceexception.code == ErrorCode.INTERNAL_ERROR && serviceexception.parameterMap != null)
            {
                boolean hasCtrlCode = false;
                String errorCode = null;

                switch(session.getCarrier())
                {
                case AU:
                    hasCtrlCode = serviceexception.parameterMap.containsKey("AU_ERROR_CODE");
                    errorCode = (String)serviceexception.parameterMap.get("AU_ERROR_CODE");
                    break;

                case SOFTBANK:
                case YMOBILE:
                    hasCtrlCode = serviceexception.parameterMap.containsKey("SOFTBANK_ERROR_CODE");
                    errorCode = (String)serviceexception.parameterMap.get("SOFTBANK_ERROR_CODE");
                    break;

                case DOCOMO:
                    hasCtrlCode = serviceexception.parameterMap.containsKey("DOCOMO_ERROR_CODE");
                    errorCode = (String)serviceexception.parameterMap.get("DOCOMO_ERROR_CODE");
	                break;
                }

                // Key presence decides, so a key mapped to null still reaches
                // showErrorMessage(null) and the generic dialog.
                if(hasCtrlCode)
                {
                    showErrorMessage(errorCode);
                    messageBoxDisplayed = true;
                }
            }
        }

        if(!messageBoxDisplayed)
        {
            // A TException gets a confirm dialog whose listeners receive this activity and the
            // failed step; any other error gets the generic error dialog.
            if(throwable instanceof TException)
            {
	            DialogUtils.showConfirmDialog(this, null, ErrorDialogs.getErrorMessage(throwable, 2131166579),
	                    new CheckUserAgeDialogListener(this, registrationstep), new CheckUserAgeSettingListener(this));
            } else
            {
                ErrorDialogs.showErrorDialog(this, throwable, new CheckUserAgeLcsListener(this));
            }
        }
    }
   
    private void showErrorMessage(String errorCode)
    {
        // HNY31004 ends the check as UNKNOWN at once. HNY31008 also sets UNKNOWN, but first opens
        // a web page with request code 10, and proceed runs when that page returns.
        if("HNY31004".equals(errorCode))
        {
            AgeTypeHelper.setAgeType(AgeType.UNKNOWN);
            proceed();
        } else
        if("HNY31008".equals(errorCode))
        {
            AgeTypeHelper.setAgeType(AgeType.UNKNOWN);
            startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("https://connect.auone.jp/net/vw/hny_eu_net/cca?ID=ENET0076")), 10);
        } else
        {
            // Any other code, including null, shows the generic message, with the code appended in
            // parentheses when present; for example, code E1 yields the message followed by
            // "(E1)". The two buttons get ExitDialogClickListener and RetryDialogClickListener.
            StringBuilder stringBuilder = new StringBuilder(getString(2131168472));
            if(StringUtils.isNotEmpty(errorCode))
                stringBuilder.append("(").append(errorCode).append(")");
            
            DialogUtils.showDialog(this, null, stringBuilder.toString(), Integer.valueOf(2131166507),
                    new ExitDialogClickListener(this), Integer.valueOf(2131169107), new RetryDialogClickListener(this), false);
        }
    }

    private void finishWithCallback(boolean isOk)
    {
        // With no callbackId, nothing happens. Otherwise the id is echoed back with RESULT_OK or
        // RESULT_CANCELED and the activity finishes.
        if(!TextUtils.isEmpty(callbackId))
        {
            Intent intent = new Intent();
            intent.putExtra("callbackId", callbackId);
            if(isOk)
                setResult(-1, intent);
            else
                setResult(0, intent);

            finish();
        }
    }
}
