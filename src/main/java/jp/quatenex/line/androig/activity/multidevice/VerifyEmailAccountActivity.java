/*
 * Screen that verifies the user's email account in one of three modes: change account, change
 * password or confirm. A static factory writes the mode's ordinal into an intent extra, and
 * onCreate maps it back. The views are wired to listeners, some of which receive the cached
 * identity identifier. sendVerificationEmail checks an address and runs EmailCheckTask;
 * submitEmailChange runs AccountVerifyTask with the identifier and the typed text; each runs
 * behind a progress dialog. Whenever a child activity returns, this screen finishes, passing
 * RESULT_OK on when the child returned it.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.customview.RegistrationTextView;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountCredentials;
import unnamed.AccountVerifyTask;
import unnamed.EmailCheckRequest;
import unnamed.EmailCheckTask;
import unnamed.CredentialInfo;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingKey2;
import unnamed.StringUtils;

public class VerifyEmailAccountActivity extends BaseActivity
{
    boolean app2app;
    EditText emailEdit;
    private final VerifyEmailErrorHandler verifyCallback = new VerifyEmailErrorHandler(this);
    Dialog dialog;
    private final VerifyEmailResultHandler changeCallback = new VerifyEmailResultHandler(this);
    private final View.OnClickListener viewClickListener = new VerifyEmailButtonListener(this);
    /**
     * Address check for sendVerificationEmail: one or more allowed characters, where the first may
     * not be a dot, then an at sign, then a domain part of at least two characters.
     */
    private final Pattern emailPattern = Pattern.compile("^([a-zA-Z0-9!#$%&'*+-/=?^_`{|}~])+([a-zA-Z0-9\\.!#$%&'*+-/=?^_`{|}~])*@([a-zA-Z0-9_-])+([a-zA-Z0-9\\._-])+$");
    VerifyMode mode;
    private ProgressDialog progressDialog;

    /**
     * app2app goes in its own extra; onCreate reads it back with a default of false, so the other
     * factories yield false.
     */
    public static Intent createChangeAccountIntent(Context context, boolean app2app)
    {
        Intent localIntent = new Intent(context, VerifyEmailAccountActivity.class);
        localIntent.putExtra("VerifyAccountActivity.mode", VerifyMode.CHANGE_ACCOUNT.ordinal());
        localIntent.putExtra("VerifyAccountActivity.app2app", app2app);
        return localIntent;
    }

    public static Intent createChangePasswordIntent(Context context)
    {
        Intent localIntent = new Intent(context, VerifyEmailAccountActivity.class);
        localIntent.putExtra("VerifyAccountActivity.mode", VerifyMode.CHANGE_PASSWORD.ordinal());
        return localIntent;
    }

    public static Intent createConfirmIntent(Context context)
    {
        Intent localIntent = new Intent(context, VerifyEmailAccountActivity.class);
        localIntent.putExtra("VerifyAccountActivity.mode", VerifyMode.CONFIRM.ordinal());
        return localIntent;
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.verify_account_email);

        Intent localIntent = getIntent();
        // -1 when the extra is absent, for example in an intent not built by the factories.
        int key = localIntent.getIntExtra("VerifyAccountActivity.mode", -1);

        try
        {

            // An ordinal out of range, such as -1 from a missing extra, throws
            // ArrayIndexOutOfBoundsException and falls back to CHANGE_ACCOUNT. CONFIRM written by
            // createConfirmIntent maps straight back to CONFIRM.
            this.mode = ((VerifyMode[])VerifyMode.class.getEnumConstants())[key];

        }
        catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
            this.mode = VerifyMode.CHANGE_ACCOUNT;
        }

        // Null when no identifier is cached; this value is passed as is to the locked email field
        // and to the equal-account button.
        String str = GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, (String) null);
        TextView confirmButton = (TextView)findViewById(R.id.verify_account_email_text_btn);
        confirmButton.setOnClickListener(this.viewClickListener);

        ((RegistrationTextView)findViewById(R.id.verify_account_email_id)).setOnInflateListener(new LockedEmailTextInit(this, str));

        RegistrationTextView localRegistrationTextView = (RegistrationTextView)findViewById(R.id.verify_account_email_my_id);
        localRegistrationTextView.setOnInflateListener(new EmailHintInitializer(this));
        // The input checker and the acceptable listener together decide when the confirm button
        // passed to ViewEnabledListener is enabled.
        localRegistrationTextView.setInputChecker(new PasswordLengthValidator(this));
        localRegistrationTextView.setOnAcceptableListener(new ViewEnabledListener(this, confirmButton));

        findViewById(R.id.verify_account_email_equal_account_button).setOnClickListener(new ShowDialogClickListener(this, str));

        this.app2app = localIntent.getBooleanExtra("VerifyAccountActivity.app2app", false);
    }

    protected void onDestroy()
    {
        super.onDestroy();

        dismissDialog();
        // The progress dialog is closed the same way dismissDialog closes the other one: dismiss
        // only if showing, ignore IllegalArgumentException, then clear the field.
        if (this.progressDialog != null)
            try
            {
                if (this.progressDialog.isShowing())
                    this.progressDialog.dismiss();
                return;
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
            }
            finally
            {
                this.progressDialog = null;
            }
    }

    final void dismissDialog()
    {
        if (this.dialog != null)
            try
            {
                if (this.dialog.isShowing())
                    this.dialog.dismiss();
                return;
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
            }
            finally
            {
                this.dialog = null;
            }
    }

    final void submitEmailChange()
    {
        // emailEdit must already be set when this runs, because its text is read directly.
        String str = this.emailEdit.getText().toString();
        // The LINE credential type, the cached identifier (null if none) and the typed text go to
        // AccountVerifyTask, which reports to changeCallback.
        AccountCredentials localCredentials = new AccountCredentials(CredentialInfo.LINE, GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, (String) null), str);
        this.progressDialog = new ProgressDialog(this);
        new AccountVerifyTask(this.progressDialog, this.changeCallback).executeOnExecutor(ThreadPools.getExecutor(), new AccountCredentials[] { localCredentials });
    }

    final void sendVerificationEmail(String paramString)
    {
        // Empty input or a pattern mismatch shows the misformat message and starts no task. For
        // example, "user@x" fails because the domain part needs at least two characters, while
        // "a@bc" passes.
        if ((StringUtils.isNotEmpty(paramString)) && (this.emailPattern.matcher(paramString).matches()))
        {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(getString(R.string.syncpushsettings_waiting));
            // The address is sent with the LINE type, false is passed as the task's third
            // argument, and the outcome goes to verifyCallback.
            new EmailCheckTask(this.progressDialog, this.verifyCallback, false).executeOnExecutor(ThreadPools.getExecutor(), new EmailCheckRequest[] { new EmailCheckRequest(CredentialInfo.LINE, paramString) });
        }
        else
        {
            showMessage(R.string.multi_account_change_email_exception_misformat);
        }
    }

    /**
     * Closes the current dialog if it is showing, then shows a message dialog with no click
     * listener. The new dialog is kept in the dialog field so dismissDialog or the next call can
     * close it.
     */
    final void showMessage(int paramInt)
    {
        if (this.dialog != null)
        {
            try
            {
                if (this.dialog.isShowing())
                    this.dialog.dismiss();
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
            }
        }

        this.dialog = DialogUtils.showMessageDialog(this, null, getString(paramInt), null);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK is passed back. Any other result still finishes this screen, just without
        // setting a result.
        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK);
        }
        finish();
    }
}
