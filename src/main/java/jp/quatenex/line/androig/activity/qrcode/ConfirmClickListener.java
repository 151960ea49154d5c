/*
 * Dialog button listener that makes MyQRCodeActivity generate its QR code, passing true. The
 * clicked button index is ignored.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener
{
    final MyQRCodeActivity activity;

    ConfirmClickListener(MyQRCodeActivity myQRCodeActivity)
    {
        activity = myQRCodeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.generateQrCode(true);
    }
}
