/*
 * Receives, on the main thread through MainThreadCallback, the outcome of an email-confirmation
 * request made by IdentityCredentialSettingActivity. Both paths first reset the activity's
 * progress dialog. Errors become messages to the activity's handler: what 3 when the identity
 * identifier is not available, and otherwise what 1 with the throwable as obj. A result is an
 * EmailConfirmation whose type picks the next screen, which is started for result with request
 * code 1.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.Intent;

import unnamed.ServiceException;
import unnamed.EmailConfirmation;
import unnamed.ErrorCode;
import unnamed.MainThreadCallback;

final class IdentityCredentialCallback extends MainThreadCallback
{
  final IdentityCredentialSettingActivity activity;

  IdentityCredentialCallback(IdentityCredentialSettingActivity paramIdentityCredentialSettingActivity)
  {
    this.activity = paramIdentityCredentialSettingActivity;
  }

  @Override
  public final void onError(Throwable paramThrowable)
  {
    this.activity.resetProgressDialog();

    // Only a ServiceException with exactly this code gets the dedicated message. Other
    // ServiceExceptions and any other throwable go to the generic error-dialog path.
    if (((paramThrowable instanceof ServiceException)) && (((ServiceException)paramThrowable).code == ErrorCode.NOT_AVAILABLE_IDENTITY_IDENTIFIER))
      this.activity.handler.sendEmptyMessage(3);
    else
      this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1, paramThrowable));
  }

  @Override
  public final void onResult(Object paramObject)
  {
    EmailConfirmation localEmailConfirmation = (EmailConfirmation)paramObject;
    this.activity.resetProgressDialog();

    Intent localIntent = null;
    switch (localEmailConfirmation.emailConfirmationType)
    {
    // Every type other than CLIENT_SIDE_EMAIL goes to PIN entry, with the activity's email, the
    // target email and the verifier.
    default:

        localIntent = InputConfirmPinActivity.createEmailVerificationIntent(this.activity, this.activity.email, localEmailConfirmation.targetEmail,
                localEmailConfirmation.verifier);
        break;
    case CLIENT_SIDE_EMAIL:
        // Client-side confirmation skips PIN entry and opens ConfirmEmailAccountActivity directly
        // with the verifier and true.
        localIntent = ConfirmEmailAccountActivity.createIntent(this.activity, this.activity.email, localEmailConfirmation.verifier, true);
    }

    this.activity.startActivityForResult(localIntent, 1);
  }
}
