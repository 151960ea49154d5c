/*
 * Follows the same three steps as the open task: a blocking dialog, a background lookup of the
 * file and its MIME type, then an ACTION_SEND chooser on the main thread. The background result is
 * null when the file is missing, and otherwise the type to send as. After either outcome the
 * callback, when given, refreshes the buttons for clientId, unless the activity is already
 * finishing.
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

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.util.ContentFileUtil;

import java.io.File;

import unnamed.ResourceIds2;

/**
 * Shares a kept file with another app behind a waiting dialog: the file must be on the device; its
 * type is taken from the file name, else from the content's type. The screen's buttons are
 * refreshed for the content afterwards.
 */
final class ShareFileTask extends AsyncTask<Void, Void, String>
{
    final Activity activity;
    final TaskCallback callback;
    final String message;
    final KeepContentDTO content;
    final Uri uri;
    final String clientId;
    /**
     * Created in onPreExecute and dismissed in onPostExecute; it is null before the task starts.
     */
    private ProgressDialog dialog;

    ShareFileTask(Activity activity, TaskCallback callback, String message, KeepContentDTO content, Uri uri, String clientId)
    {
        this.activity = activity;
        this.callback = callback;
        this.message = message;
        this.content = content;
        this.uri = uri;
        this.clientId = clientId;
    }

    @Override
    protected final void onPreExecute()
    {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** The MIME type to share the file as, or null when the file is not on the device. */
    @Override
    protected final String doInBackground(Void... params)
    {
        // A null uri yields the missing-file result straight away.
        File file = uri != null ? ContentFileUtil.toFile(uri) : null;
        if (file == null || !file.isFile())
        {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        // Lowercased so "Clip.MP4" and "clip.mp4" give the same type, video/mp4.
        String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
        if (mimeType == null && content != null)
        {
            mimeType = content.getType().mimeType;
        }
        return mimeType != null ? mimeType : "*/*";
    }

    @Override
    protected final void onPostExecute(String mimeType)
    {
        if (dialog.isShowing() && !activity.isFinishing())
        {
            dialog.dismiss();
        }
        // Returning here also skips the button refresh below.
        if (activity.isFinishing())
        {
            return;
        }
        if (mimeType == null)
        {
            Toast.makeText(activity, ResourceIds2.keep_error_download, Toast.LENGTH_LONG).show();
        }
        else
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType);
            // The file goes as a stream extra, with read access on uri granted to the receiver.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try
            {
                // A chooser with no title lets the user pick the target app each time.
                activity.startActivity(Intent.createChooser(intent, null));
            }
            catch (ActivityNotFoundException e)
            {
                Toast.makeText(activity, ResourceIds2.keep_error_notsupportfile, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after both the error toast and the share attempt.
        if (callback != null)
        {
            callback.refreshButtons(clientId);
        }
    }
}
