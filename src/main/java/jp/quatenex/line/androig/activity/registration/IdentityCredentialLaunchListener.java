/*
 * Click handler on the phone-input screen that loads the stored identity credential and starts the
 * credential registration screen so that screen can return a result.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;

import unnamed.CredentialInfo;

final class IdentityCredentialLaunchListener implements View.OnClickListener
{
    final InputPhoneActivity activity;

    IdentityCredentialLaunchListener(InputPhoneActivity inputphoneactivity)
    {
        super();
        activity = inputphoneactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // Only the first element of the pair from loadIdentity is used. The result comes back to
        // the phone-input activity's onActivityResult under request code 119.
        CredentialInfo credentialinfo = (CredentialInfo)IdentityHelper.loadIdentity().first;
        activity.startActivityForResult(RegisterIdentityCredentialLauncherActivity.createIntent(activity, credentialinfo), 119);
    }
}
