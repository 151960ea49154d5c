package jp.quatenex.line.androig.activity.qrcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

/**
 * OK on the dialog showing scanned text the app does not dispatch itself: a web address opens in
 * the browser, any other text is copied to the clipboard. Scanning then resumes as after the
 * other button.
 */
final class AddFriendDialogOkListener implements DialogInterface.OnClickListener
{
    final QRCodeCaptureActivity2 activity;
    final String text;
    final Context context;

    AddFriendDialogOkListener(QRCodeCaptureActivity2 activity, String text, Context context)
    {
        this.activity = activity;
        this.text = text;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (Patterns.WEB_URL.matcher(text).matches())
        {
            String url = text;
            if (!url.matches("(?i)[a-z][a-z0-9+.-]*://.*"))
            {
                url = "http://" + url;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        else
        {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
        new RetryDialogClickListener(activity).onClick(dialog, which);
    }
}
