/*
 * Click handler that asks IdentityCredentialSettingActivity to send the confirmation email again,
 * passing false. The retry dialog's IdentityRetryClickListener passes true instead.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.view.View;

final class IdentityResendClickListener
  implements View.OnClickListener
{
  final IdentityCredentialSettingActivity activity;

  IdentityResendClickListener(IdentityCredentialSettingActivity paramIdentityCredentialSettingActivity)
  {
    this.activity = paramIdentityCredentialSettingActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.sendConfirmationEmail(false);
  }
}
