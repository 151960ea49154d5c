package com.linecorp.linepay.activity.payment.code;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the scanned web address in the browser after the user confirmed it, and closes the
 * reader.
 */
final class OpenUrlClickListener implements DialogInterface.OnClickListener
{
    final CodeReaderActivity activity;
    final String url;

    OpenUrlClickListener(CodeReaderActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            activity.finish();
        } catch (ActivityNotFoundException e) {
            // no browser: scanning goes on
            activity.scanner.restartPreview();
        }
    }
}
