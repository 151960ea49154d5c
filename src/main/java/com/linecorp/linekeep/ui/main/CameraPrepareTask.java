/*
 * Runs on the AsyncTask threads. The dialog is shown on the main thread and stored on the
 * activity, and the temporary file is created in the background. The main thread then records the
 * file and its Uri on the activity and starts the capture intent. A null result from the
 * background step stands for a failed file creation.
 */
package com.linecorp.linekeep.ui.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import unnamed.ResourceIds2;

/**
 * Creates the file the camera writes its photo to, behind a progress dialog, then opens the
 * camera. The photo comes back with request code 4 and is read from cameraTempUri.
 */
final class CameraPrepareTask extends AsyncTask<Void, Void, File>
{
    final KeepMainActivity activity;
    final Context context;
    final String message;

    CameraPrepareTask(KeepMainActivity activity, Context context, String message)
    {
        this.activity = activity;
        this.context = context;
        this.message = message;
    }

    @Override
    protected final void onPreExecute()
    {
        // Stored on the activity, where onPostExecute reads it back to dismiss it.
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setMessage(message);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected final File doInBackground(Void... params)
    {
        // Falls back to the app's internal cache when external storage gives no cache directory.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        try
        {
            // Each call gets a fresh unique name between the keep_camera_ prefix and the .jpg
            // suffix.
            return File.createTempFile("keep_camera_", ".jpg", dir);
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    protected final void onPostExecute(File file)
    {
        // Dismissed before the finishing check, so the dialog is closed even when the activity is
        // going away.
        if (activity.progressDialog != null)
        {
            activity.progressDialog.dismiss();
        }
        if (activity.isFinishing())
        {
            return;
        }
        if (file == null)
        {
            // With no file to write to, the camera is not opened.
            Toast.makeText(context, ResourceIds2.keep_error_unknown, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.cameraTempFile = file;
        // Stored before the camera starts, because the result for request code 4 is read from
        // these fields.
        activity.cameraTempUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraTempUri);
        activity.startActivityForResult(intent, 4);
    }
}
