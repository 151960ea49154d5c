/*
 * Cancel button of the FACEBOOK confirmation dialog in SnsLoginHelper. onClick does nothing, so
 * declining neither logs in nor calls either callback method.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class SnsLoginCancelListener
    implements DialogInterface.OnClickListener
{
    final SnsLoginHelper helper;
    final SnsLoginCallback callback;

    SnsLoginCancelListener(SnsLoginHelper paramSnsLoginHelper, SnsLoginCallback paramSnsLoginCallback)
    {
        this.helper = paramSnsLoginHelper;
        this.callback = paramSnsLoginCallback;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    }
}
