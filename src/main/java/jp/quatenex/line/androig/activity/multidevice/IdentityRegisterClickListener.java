/*
 * Click handler that starts RegisterIdentityCredentialLauncherActivity with an intent built for
 * the setting activity's current region. It uses plain startActivity, so no result comes back.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.view.View;

final class IdentityRegisterClickListener
  implements View.OnClickListener
{
  final IdentityCredentialSettingActivity activity;

  IdentityRegisterClickListener(IdentityCredentialSettingActivity paramIdentityCredentialSettingActivity)
  {
    this.activity = paramIdentityCredentialSettingActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.startActivity(RegisterIdentityCredentialLauncherActivity.createRegisterIntent(this.activity, this.activity.region));
  }
}
