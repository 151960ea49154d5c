package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.EmailConfirmation;
import unnamed.EmailVerifier;
import unnamed.MainThreadCallback;

/**
 * Registers a new email address and password (change account) or a new password for the stored
 * address (change password), after VerifyEmailAccountActivity has checked the current one. The
 * credentials go to the server encrypted; the confirmation screen that follows decides the result,
 * which is passed back to the caller.
 */
public class RegisterEmailAccountActivity extends BaseActivity
{
    private static final String EXTRA_CHANGE_PASSWORD = "RegisterEmailAccountActivity.changePassword";
    private static final String EXTRA_APP2APP = "RegisterEmailAccountActivity.app2app";
    private static final int REQUEST_CONFIRM = 1;

    boolean changePassword;
    boolean app2app;
    private EditText emailEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    ProgressDialog progressDialog;

    /** A new address and password; app2app is kept for the screens that follow. */
    public static Intent createChangeAccountIntent(Context context, boolean app2app)
    {
        return new Intent(context, RegisterEmailAccountActivity.class).putExtra(EXTRA_APP2APP, app2app);
    }

    /** A new password for the address already registered. */
    public static Intent createChangePasswordIntent(Context context)
    {
        return new Intent(context, RegisterEmailAccountActivity.class).putExtra(EXTRA_CHANGE_PASSWORD, true);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        changePassword = getIntent().getBooleanExtra(EXTRA_CHANGE_PASSWORD, false);
        app2app = getIntent().getBooleanExtra(EXTRA_APP2APP, false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        emailEdit = new EditText(this);
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailEdit.setHint("Email");
        emailEdit.setText(getIntent().getStringExtra(ConfirmEmailAccountActivity.EXTRA_EMAIL));
        if (changePassword)
        {
            // The address stays the registered one; only the password is entered.
            emailEdit.setText(IdentityHelper.loadIdentity().second);
            emailEdit.setEnabled(false);
        }
        root.addView(emailEdit);
        passwordEdit = new EditText(this);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEdit.setHint("Password");
        root.addView(passwordEdit);
        confirmEdit = new EditText(this);
        confirmEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmEdit.setHint("Confirm password");
        root.addView(confirmEdit);
        Button button = new Button(this);
        button.setText(android.R.string.ok);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                register();
            }
        });
        root.addView(button);
        setContentView(root);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    /**
     * Checks the input (an address, a password of 6 to 20 characters typed twice the same) and
     * sends it; wrong input only moves the focus to the field to fix.
     */
    final void register()
    {
        String email = emailEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(email))
        {
            emailEdit.requestFocus();
            return;
        }
        if (password.length() < 6 || password.length() > 20)
        {
            passwordEdit.requestFocus();
            return;
        }
        if (!password.equals(confirmEdit.getText().toString()))
        {
            confirmEdit.setText(null);
            confirmEdit.requestFocus();
            return;
        }
        progressDialog.show();
        EmailVerifier.getInstance().sendEncryptedRequest(email, password, false, new RegisterCallback(email));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM)
        {
            setResult(resultCode, data);
            finish();
        }
    }

    /** Opens the confirmation step the server asked for, or shows the error. */
    private final class RegisterCallback extends MainThreadCallback<EmailConfirmation>
    {
        private final String email;

        RegisterCallback(String email)
        {
            this.email = email;
        }

        @Override
        public void onResult(EmailConfirmation confirmation)
        {
            progressDialog.dismiss();
            Intent intent;
            if (confirmation.emailConfirmationType == unnamed.EmailSendMode.CLIENT_SIDE_EMAIL)
            {
                intent = ConfirmEmailAccountActivity.createIntent(RegisterEmailAccountActivity.this, email, confirmation.verifier, app2app);
            }
            else
            {
                intent = InputConfirmPinActivity.createEmailVerificationIntent(RegisterEmailAccountActivity.this, email, confirmation.targetEmail, confirmation.verifier);
            }
            startActivityForResult(intent, REQUEST_CONFIRM);
        }

        @Override
        public void onError(Throwable t)
        {
            progressDialog.dismiss();
            ErrorDialogs.showError(RegisterEmailAccountActivity.this, t, null);
        }
    }
}
