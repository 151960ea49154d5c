/*
 * Confirm button of the FACEBOOK dialog. It holds the arguments given to loginWithSns so the same
 * type, token and callback reach doLogin once the user agrees.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

import unnamed.SnsIdType;

final class SnsLoginConfirmListener
    implements DialogInterface.OnClickListener
{
    final SnsLoginHelper helper;
    final SnsIdType snsIdType;
    final String accessToken;
    final SnsLoginCallback callback;

    SnsLoginConfirmListener(SnsLoginHelper paramSnsLoginHelper, SnsIdType paramSnsIdType, String paramString, SnsLoginCallback paramSnsLoginCallback)
    {
        this.helper = paramSnsLoginHelper;
        this.snsIdType = paramSnsIdType;
        this.accessToken = paramString;
        this.callback = paramSnsLoginCallback;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Calling doLogin directly skips the check in loginWithSns, so the dialog is not shown
        // again.
        this.helper.doLogin(this.snsIdType, this.accessToken, this.callback);
    }
}
