/*
 * Click handler that starts the identity-credential registration launcher for the given credential
 * as an activity for result. The outcome comes back to the download activity's onActivityResult
 * under request code 78.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;

import unnamed.CredentialInfo;

final class StickerDownloadLaunchClickListener
    implements android.view.View.OnClickListener
{

    final ShopStickerDownloadActivity activity;
    final CredentialInfo credential;

    StickerDownloadLaunchClickListener(ShopStickerDownloadActivity activity, CredentialInfo credential)
    {
        this.activity = activity;
        this.credential = credential;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivityForResult(RegisterIdentityCredentialLauncherActivity.createIntent(activity.context, credential), 78);
    }
}
