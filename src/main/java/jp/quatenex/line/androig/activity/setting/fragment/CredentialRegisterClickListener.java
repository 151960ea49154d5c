/*
 * Starts registering an identity credential for the fragment's accountRegion.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;

/**
 * No credential yet: starts registering one with the account's region's provider.
 */
final class CredentialRegisterClickListener implements View.OnClickListener
{
    final SettingsIdentityCredentialFragment fragment;

    CredentialRegisterClickListener(SettingsIdentityCredentialFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Uses the region held when the tap happens; startActivity is used, so no result comes
        // back to the fragment.
        fragment.startActivity(RegisterIdentityCredentialLauncherActivity.createRegisterIntent(fragment.context, fragment.accountRegion));
    }
}
