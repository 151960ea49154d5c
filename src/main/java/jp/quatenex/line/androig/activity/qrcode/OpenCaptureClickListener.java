/*
 * View click listener that switches MyQRCodeActivity to QRCodeCaptureActivity2. It starts the
 * capture screen with the activity's context and then finishes the QR code screen.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Intent;
import android.view.View;

final class OpenCaptureClickListener implements View.OnClickListener
{
    final MyQRCodeActivity activity;

    OpenCaptureClickListener(MyQRCodeActivity myQRCodeActivity)
    {
        activity = myQRCodeActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        activity.startActivity(new Intent(activity.activityContext, QRCodeCaptureActivity2.class));
        activity.finish();
    }
}
