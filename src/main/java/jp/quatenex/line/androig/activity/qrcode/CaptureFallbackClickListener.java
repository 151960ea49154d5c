/*
 * Dialog button listener used by UrlFetchTask's error dialog. It opens QRCodeCaptureActivity2 with
 * the task's activity context and then finishes that activity, so Back does not return to it.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;
import android.content.Intent;

final class CaptureFallbackClickListener implements DialogInterface.OnClickListener
{
    final UrlFetchTask task;

    CaptureFallbackClickListener(UrlFetchTask urlfetchtask)
    {
        task = urlfetchtask;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        task.activity.startActivity(new Intent(task.activity.activityContext, QRCodeCaptureActivity2.class));
        task.activity.finish();
    }
}
