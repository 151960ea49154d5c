/*
 * Collects the PIN sent to an email address and confirms it through EmailVerifier, a shared
 * instance that also remembers the email, target and verifier of the last request. The email,
 * verifier, optional pincode, target and from-setting flag come from the intent. onNewIntent
 * updates them, and saved state restores them; an empty email or target falls back to
 * EmailVerifier's last request. onResume reports a SessionException unless the held verifier
 * matches the last request. Clicks on three views resend the PIN, open ConfirmEmailAccountActivity
 * or submit the PIN, and showError picks the error dialog and its follow-up listener.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.customview.DigitInputChecker;
import jp.quatenex.line.androig.customview.RegistrationTextView;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.DisplayUtils;
import unnamed.EmailVerifier;
import unnamed.ServiceException;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "registration_emailverification")
public class InputConfirmPinActivity extends BaseActivity
    implements android.view.View.OnClickListener
{

    String email;
    private String verifier;
    private String pincode;
    private String target;
    RegistrationTextView pinInputView;
    /**
     * Not assigned anywhere in this class; every read checks for null, so reading, saving and
     * button enabling do nothing until it is set.
     */
    EditText pinEditText;
    Button confirmButton;
    boolean fromSetting;
    private ProgressDialog progressDialog;
    private Dialog alertDialog;

    public InputConfirmPinActivity()
    {
    }

    /**
     * Same as the WithSetting variant with the from-setting flag false.
     */
    public static Intent createEmailVerificationIntent(Context context, String s, String s1, String s2)
    {
        return createEmailVerificationIntentWithSetting(context, s, s1, s2, false);
    }

    /**
     * Mind the parameter order: s is the email, s1 the target and s2 the verifier, although the
     * extras are written verifier before target.
     */
    public static Intent createEmailVerificationIntentWithSetting(Context context, String s, String s1, String s2, boolean flag)
    {
        Intent intent = new Intent(context, InputConfirmPinActivity.class);
        intent.addFlags(0x20000000);
        intent.putExtra("email", s);
        intent.putExtra("verifier", s2);
        intent.putExtra("target", s1);
        intent.putExtra("from-setting", flag);
        return intent;
    }

    /**
     * Carries only verifier and pincode; when this intent reaches an instance that is already
     * running, onNewIntent copies these two over.
     */
    public static Intent createPincodeIntent(Context context, String s, String s1)
    {
        Intent intent = new Intent(context, InputConfirmPinActivity.class);
        intent.addFlags(0x20000000);
        intent.putExtra("verifier", s);
        intent.putExtra("pincode", s1);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        verifier = intent.getStringExtra("verifier");
        pincode = intent.getStringExtra("pincode");
        target = intent.getStringExtra("target");
        fromSetting = intent.getBooleanExtra("from-setting", false);
        // A non-null bundle means the activity is being recreated. If EmailVerifier is waiting,
        // the activity closes at once; otherwise each saved key that is present overrides the
        // intent's value. On a fresh start the waiting state is cleared instead.
        if (bundle != null)
        {
            if (EmailVerifier.getInstance().isWaiting())
            {
                finish();
                return;
            }
            if (bundle.containsKey("email"))
            {
                email = bundle.getString("email");
            }
            if (bundle.containsKey("verifier"))
            {
                verifier = bundle.getString("verifier");
            }
            if (bundle.containsKey("pincode"))
            {
                pincode = bundle.getString("pincode");
            }
            if (bundle.containsKey("target"))
            {
                target = bundle.getString("target");
            }
            if (bundle.containsKey("from-setting"))
            {
                fromSetting = bundle.getBoolean("from-setting");
            }
        } else
        {
            EmailVerifier.getInstance().setWaiting(false);
        }
        // Fallback: an empty email or target is taken from EmailVerifier's last request, whichever
        // path set it.
        if (StringUtils.isEmpty(email))
        {
            email = EmailVerifier.getInstance().getLastRequestEmail();
        }
        if (StringUtils.isEmpty(target))
        {
            target = EmailVerifier.getInstance().getLastRequestTargetEmail();
        }
        setContentView(2130903627);
        Rect rect;
        // From settings, a rect with only its bottom set to 23dp (-1 elsewhere) is passed and the
        // header's third argument is false; otherwise the rect is null and the argument is true.
        if (fromSetting)
        {
            rect = new Rect(-1, -1, -1, -1);
            rect.bottom = DisplayUtils.dpToPx(23F);
        } else
        {
            rect = null;
        }
        HeaderInflater.inflateHeader(this, 2131167223, !fromSetting, rect);
        pinInputView = (RegistrationTextView)findViewById(2131691720);
        RegistrationTextView registrationtextview = pinInputView;
        // The input checker and both listeners set here are cleared again in onDestroy.
        DigitInputChecker inputchecker = new DigitInputChecker();
        registrationtextview.setInputChecker(inputchecker);
        pinInputView.setOnAcceptableListener(new PinEnabledListener(this));
        pinInputView.setOnInflateListener(new PinInputListener(this));
        ((TextView)findViewById(2131691721)).setText(email);
        confirmButton = (Button)findViewById(2131691724);
        confirmButton.setOnClickListener(this);
        TextView textview = (TextView)findViewById(2131691722);
        textview.setOnClickListener(this);
        textview.getPaint().setUnderlineText(true);
        TextView textview1 = (TextView)findViewById(2131691723);
        textview1.setOnClickListener(this);
        int i;
        // The second link is shown only when a target email is known (0 is VISIBLE, 8 is GONE).
        if (StringUtils.isNotEmpty(target))
        {
            i = 0;
        } else
        {
            i = 8;
        }
        textview1.setVisibility(i);
        textview1.getPaint().setUnderlineText(true);
    }

    /**
     * Only extras present in the new intent replace the held values, and email and target are
     * never taken from it; the PIN field and button state are then refreshed.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (intent.hasExtra("pincode"))
        {
            pincode = intent.getStringExtra("pincode");
        }
        if (intent.hasExtra("verifier"))
        {
            verifier = intent.getStringExtra("verifier");
        }
        if (intent.hasExtra("from-setting"))
        {
            fromSetting = intent.getBooleanExtra("from-setting", false);
        }
        refreshPinInput();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Email and verifier must both be non-empty, or a NO_EXISTS_SESSION error is shown. With
        // both set, a verifier that differs from EmailVerifier's last one gives a mismatch error,
        // and showError then adopts the last verifier.
        if (!StringUtils.isEmpty(email) && !StringUtils.isEmpty(verifier))
        {
            String s = verifier;
            if (!s.equals(EmailVerifier.getInstance().getLastRequestVerifier()))
            {
                showError(SessionException.mismatchedSession(EmailVerifier.getInstance().getLastRequestVerifier(), verifier));
            }
            return;
        } else
        {
            showError(new SessionException(SessionErrorType.NO_EXISTS_SESSION, "session is not exists."));
            return;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        dismissAlertDialog();
        dismissProgressDialog();
        if (pinInputView != null)
        {
            pinInputView.setInputChecker(null);
            pinInputView.setOnInflateListener(null);
            pinInputView.setOnAcceptableListener(null);
            pinInputView = null;
        }
    }

    /**
     * Any result from a started activity ends this screen with the same result code and marks
     * EmailVerifier waiting, so a later recreation finishes at once in onCreate.
     */
    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        setResult(j);
        EmailVerifier.getInstance().setWaiting(true);
        finish();
    }

    /**
     * The pincode is saved from the field's current text, not from the pincode field, and only
     * when the field exists; empty strings are skipped, so the intent's values stay in effect
     * after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        if (StringUtils.isNotEmpty(email))
        {
            bundle.putString("email", email);
        }
        if (StringUtils.isNotEmpty(verifier))
        {
            bundle.putString("verifier", verifier);
        }
        if (StringUtils.isNotEmpty(target))
        {
            bundle.putString("target", target);
        }
        if (pinEditText != null)
        {
            bundle.putString("pincode", pinEditText.getText().toString());
        }
        bundle.putBoolean("from-setting", fromSetting);
    }

    /**
     * A held pincode is first written into the field; the confirm button is then enabled only when
     * the field text is non-empty. Example: onNewIntent with pincode 1234 fills the field and
     * enables the button.
     */
    final void refreshPinInput()
    {
        if (StringUtils.isNotEmpty(pincode) && pinEditText != null)
        {
            pinEditText.setText(pincode);
        }
        if (pinEditText != null)
        {
            if (StringUtils.isEmpty(pinEditText.getText().toString()))
            {
                confirmButton.setEnabled(false);
                confirmButton.setClickable(false);
            } else
            {
                confirmButton.setEnabled(true);
                confirmButton.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        // Every click first replaces any progress dialog with a new non-cancelable one, before the
        // view id is examined.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(ApplicationHolder.getApplication().getString(2131168388));
        progressDialog.show();
        switch (view.getId())
        {
        // Resend: needs a verifier, or the no-session error is shown; the PinToastCallback gets
        // this activity.
        case 2131691722:
            if (StringUtils.isEmpty(verifier))
            {
                showError(new SessionException(SessionErrorType.NO_EXISTS_SESSION, "session is not exists."));
                break;
            }
            EmailVerifier.getInstance().requestEmailPin(verifier, new PinToastCallback(this));
            break;

        // Request code 0; whatever result comes back, onActivityResult finishes this screen with
        // it.
        case 2131691723:
            startActivityForResult(ConfirmEmailAccountActivity.createIntent(this, email, target, fromSetting), 0);
            break;

        // Submit: pincode is copied from the field just before confirmEmail, so the text sent is
        // what the field holds at the click.
        case 2131691724:
            if (StringUtils.isEmpty(verifier))
            {
                showError(new SessionException(SessionErrorType.NO_EXISTS_SESSION, "session is not exists."));
                break;
            }
            if (pinEditText != null)
            {
                pincode = pinEditText.getText().toString();
                EmailVerifier.getInstance().confirmEmail(verifier, pincode, new PinConfirmCallback(this));
            }
            break;

        default:
            break;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        boolean flag;
        // Key code 4 is the back key: instead of leaving, a confirm dialog is shown and the event
        // is consumed.
        if (i == 4)
        {
            alertDialog = DialogUtils.showConfirmDialog(this, null, getString(2131166603), new PinCancelClickListener(this));
            flag = true;
        } else
        {
            flag = super.onKeyDown(i, keyevent);
        }
        return flag;
    }

    /**
     * Picks the dialog by exception type and code, dismissing any earlier alert first so only one
     * is held. NOT_AVAILABLE_PIN_CODE_SESSION, NOT_AVAILABLE_SESSION and NO_EXISTS_SESSION get
     * follow-up listeners. MISMATCHED_SESSION also copies EmailVerifier's last verifier into
     * verifier, so the next onResume comparison no longer reports a mismatch. Any other Throwable
     * goes to ErrorDialogs.
     */
    final void showError(Throwable throwable)
    {
        dismissAlertDialog();
        if (throwable instanceof ServiceException)
        {
            ServiceException serviceexception = (ServiceException)throwable;
            switch (serviceexception.code)
            {
            case NOT_AVAILABLE_PIN_CODE_SESSION:
            case NOT_AVAILABLE_SESSION:
                alertDialog = ErrorDialogHelper.createErrorDialog(this, serviceexception, new PinResetClickListener(this));
                break;

            default:
                alertDialog = ErrorDialogHelper.createErrorDialog(this, serviceexception, null);
                break;
            }
            return;
        }
        if (throwable instanceof SessionException)
        {
            SessionException sessionexception = (SessionException)throwable;
            switch (sessionexception.type)
            {
            case NO_EXISTS_SESSION:
                alertDialog = ErrorDialogHelper.createErrorDialog(this, sessionexception, new PinDismissClickListener(this));
                break;

            case MISMATCHED_SESSION:
                alertDialog = ErrorDialogHelper.createErrorDialog(this, sessionexception, null);
                verifier = EmailVerifier.getInstance().getLastRequestVerifier();
                break;

            default:
                alertDialog = ErrorDialogHelper.createErrorDialog(this, sessionexception, null);
                break;
            }
            return;
        } else
        {
            alertDialog = ErrorDialogs.showErrorDialog(this, throwable, null);
            return;
        }
    }

    /**
     * Same pattern as dismissProgressDialog: dismiss only if showing, swallow
     * IllegalArgumentException, and null the field in finally.
     */
    private void dismissAlertDialog()
    {
        if (alertDialog != null)
        {
            try
            {
                if (alertDialog.isShowing())
                {
                    alertDialog.dismiss();
                }
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                return;
            }
            finally
            {
                alertDialog = null;
            }
        }
    }

    final void dismissProgressDialog()
    {
        if (progressDialog != null)
        {
            try
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                return;
            }
            finally
            {
                progressDialog = null;
            }
        }
    }
}
