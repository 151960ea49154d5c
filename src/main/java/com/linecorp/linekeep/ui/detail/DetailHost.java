package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * The detail screen a background task reports to: which content it works on and what to do when
 * the content was deleted or its file should be opened.
 */
public class DetailHost
{
    public final Context context;
    public final String clientId;

    public DetailHost(Context context, String clientId)
    {
        this.context = context;
        this.clientId = clientId;
    }

    /** The content is gone: the screen closes. */
    public void finishAfterDelete()
    {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Opens the file in an app that handles its type. */
    public void openFile(Uri uri, String mimeType)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, jp.quatenex.line.androig.R.string.e_acitivity_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
