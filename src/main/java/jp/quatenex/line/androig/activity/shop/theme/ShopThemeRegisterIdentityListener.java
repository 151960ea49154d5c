/*
 * Dialog button handler that opens RegisterIdentityCredentialLauncherActivity with the credential
 * info given at construction, using the download activity's context. It does not finish the
 * download activity.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;

import unnamed.CredentialInfo;

final class ShopThemeRegisterIdentityListener implements DialogInterface.OnClickListener {
    final ShopThemeDownloadActivity activity;
    final CredentialInfo credentialInfo;

    ShopThemeRegisterIdentityListener(ShopThemeDownloadActivity activity, CredentialInfo credentialInfo) {
        this.activity = activity;
        this.credentialInfo = credentialInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = RegisterIdentityCredentialLauncherActivity.createIntent(this.activity.context, this.credentialInfo);
        this.activity.startActivity(intent);
    }
}
