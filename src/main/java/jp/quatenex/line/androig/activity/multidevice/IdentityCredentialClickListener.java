/*
 * Handles a click on the identity credential entry of IdentityCredentialSettingActivity, after
 * closing any alert dialog already open. In the NAVER_KR region it asks for confirmation before
 * clearing the credential. Otherwise, a DONE email confirmation status opens
 * VerifyEmailAccountActivity in confirm mode with request code 4, and any other status shows the
 * activity's confirmation dialog.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.EmailConfirmationStatus;
import unnamed.ProcessingStatus;
import unnamed.CredentialInfo;

final class IdentityCredentialClickListener
  implements View.OnClickListener
{
  final IdentityCredentialSettingActivity activity;

  IdentityCredentialClickListener(IdentityCredentialSettingActivity paramIdentityCredentialSettingActivity)
  {
    this.activity = paramIdentityCredentialSettingActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.dismissAlertDialog();
    if (this.activity.region == CredentialInfo.NAVER_KR)
    {
        // Confirming runs IdentityResetDialogClickListener, which starts IdentityCredentialTask.
        // Keeping the dialog in alertDialog lets a later dismissAlertDialog close it.
        this.activity.alertDialog = DialogUtils.showConfirmDialog(this.activity, null, this.activity.getString(R.string.multi_identity_verification_description_naver), new IdentityResetDialogClickListener(this));
        return;
    }

    if (this.activity.emailConfirmationStatus == ProcessingStatus.DONE)
    {
        Intent localIntent = VerifyEmailAccountActivity.createConfirmIntent(this.activity);
        this.activity.startActivityForResult(localIntent, 4);
    }
    else
    {
        this.activity.showConfirmationDialog();
    }
  }
}
