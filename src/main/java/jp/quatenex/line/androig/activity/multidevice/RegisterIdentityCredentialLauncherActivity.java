package jp.quatenex.line.androig.activity.multidevice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.CredentialInfo;

/**
 * Starts the registration of an identity credential for the account and passes its result back
 * to the caller. An email credential (provider LINE) is registered on the email screen, after the
 * current password is checked when an address is registered already; other
 * providers cannot be registered from this app, which the screen says before closing. With a
 * return URL, the URL is opened after a successful registration.
 */
public class RegisterIdentityCredentialLauncherActivity extends BaseActivity {

    static final String EXTRA_PROVIDER = "credential_provider";

    static final String EXTRA_RETURN_URL = "return_url";

    static final int REQUEST_REGISTER = 1;

    public static Intent createIntent(Context context, CredentialInfo provider) {
        Intent intent = new Intent(context, RegisterIdentityCredentialLauncherActivity.class);
        if (provider != null) {
            intent.putExtra(EXTRA_PROVIDER, provider.getValue());
        }
        return intent;
    }

    public static Intent createIntentWithReturnUrl(Context context, CredentialInfo provider, String returnUrl) {
        return createIntent(context, provider).putExtra(EXTRA_RETURN_URL, returnUrl);
    }

    /** From the credential settings, for the account's region provider. */
    public static Intent createRegisterIntent(Context context, CredentialInfo provider) {
        return createIntent(context, provider);
    }

    /** The name of the provider's credential as shown in settings. */
    public static String getCredentialName(Context context, CredentialInfo provider) {
        if (provider == CredentialInfo.NAVER_KR) {
            return "NAVER ID";
        }
        return "Email address";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        CredentialInfo provider = CredentialInfo.findByValue(
                getIntent().getIntExtra(EXTRA_PROVIDER, CredentialInfo.LINE.getValue()));
        if ((provider == null || provider == CredentialInfo.LINE) && TextUtils.isEmpty(IdentityHelper.loadIdentity().second)) {
            // no address yet: there is no current password to check first
            // the address typed before (the confirmation screen's "register again") is kept
            startActivityForResult(RegisterEmailAccountActivity.createChangeAccountIntent(this, false)
                    .putExtra(ConfirmEmailAccountActivity.EXTRA_EMAIL, getIntent().getStringExtra(ConfirmEmailAccountActivity.EXTRA_EMAIL)), REQUEST_REGISTER);
        } else if (provider == null || provider == CredentialInfo.LINE) {
            startActivityForResult(VerifyEmailAccountActivity.createChangeAccountIntent(this, false), REQUEST_REGISTER);
        } else {
            setResult(RESULT_CANCELED);
            DialogUtils.showAlert(this, getCredentialName(this, provider) + " cannot be registered in this app.",
                    new ActivityFinishOnDialogClick(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_REGISTER) {
            return;
        }
        setResult(resultCode, data);
        String returnUrl = getIntent().getStringExtra(EXTRA_RETURN_URL);
        if (resultCode == RESULT_OK && !TextUtils.isEmpty(returnUrl)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl)));
            } catch (ActivityNotFoundException e) {
                // nothing can open the URL
            }
        }
        finish();
    }
}
