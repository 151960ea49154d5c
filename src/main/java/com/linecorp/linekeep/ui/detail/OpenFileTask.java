/*
 * Runs in three steps on the AsyncTask threads. The dialog goes up on the main thread, the
 * background step checks the file and picks a MIME type, and the main thread then dismisses the
 * dialog and fires an ACTION_VIEW intent for uri. The background result doubles as the outcome:
 * null means the file was missing, and any other value is the type to open with.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.util.ContentFileUtil;

import java.io.File;

import unnamed.ResourceIds2;

/**
 * Opens a kept file in an app that can show it, behind a waiting dialog: the file must be on the
 * device; its type is taken from the file name, else from the content's type.
 */
final class OpenFileTask extends AsyncTask<Void, Void, String>
{
    final KeepFileDetailFragment fragment;
    final Activity activity;
    final String message;
    final KeepContent content;
    final Uri uri;
    private ProgressDialog dialog;

    OpenFileTask(KeepFileDetailFragment fragment, Activity activity, String message, KeepContent content, Uri uri)
    {
        this.fragment = fragment;
        this.activity = activity;
        this.message = message;
        this.content = content;
        this.uri = uri;
    }

    @Override
    protected final void onPreExecute()
    {
        // Not cancelable, so the user waits for the outcome; it is dismissed only in
        // onPostExecute.
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** The MIME type to open the file with, or null when the file is not on the device. */
    @Override
    protected final String doInBackground(Void... params)
    {
        File file = ContentFileUtil.toFile(uri);
        if (file == null || !file.isFile())
        {
            return null;
        }
        // The extension comes from the file's own path, not from uri. Lowercasing lets
        // "Report.PDF" map like "report.pdf", to application/pdf.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
        if (mimeType == null && content != null)
        {
            mimeType = content.getContentType().mimeType;
        }
        return mimeType != null ? mimeType : "*/*";
    }

    @Override
    protected final void onPostExecute(String mimeType)
    {
        // When the activity is finishing, the dialog is left as it is and nothing below runs.
        if (dialog.isShowing() && !activity.isFinishing())
        {
            dialog.dismiss();
        }
        if (activity.isFinishing())
        {
            return;
        }
        if (mimeType == null)
        {
            Toast.makeText(activity, ResourceIds2.keep_error_download, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // Grants the receiving app read access to uri for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try
        {
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // No installed app handles this type.
            Toast.makeText(activity, ResourceIds2.keep_error_notsupportfile, Toast.LENGTH_SHORT).show();
        }
    }
}
