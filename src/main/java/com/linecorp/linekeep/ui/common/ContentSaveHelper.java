/*
 * setClientIds and setCallback fill the helper, and start runs a SaveTask. The task shows the
 * dialog on the UI thread. Then doInBackground looks up each id through the ContentListManager
 * from ServiceLocator and copies each non-text item with saveItem. Finally onPostExecute closes
 * the dialog and hands the combined result to the callback. A missing content, an item without a
 * source or folder, or an IOException turns the result false, but the remaining items are still
 * tried.
 */
package com.linecorp.linekeep.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ResultCallback;
import com.linecorp.linekeep.util.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ResourceIds2;

/**
 * Saves the files of kept contents to the device, behind a progress dialog: photos and videos to
 * the public pictures and movies folders, other files to downloads. Text items have no file and
 * are skipped. The callback learns whether every file was saved.
 */
public final class ContentSaveHelper
{
    private final Activity activity;
    /**
     * Cleared and refilled by setClientIds and read on the background thread. A null argument
     * leaves it empty, and an empty list makes the task report true without saving anything.
     */
    private final List<String> clientIds = new ArrayList<String>();
    /**
     * Optional; without it the result is dropped.
     */
    private ResultCallback<Boolean> callback;

    public ContentSaveHelper(Activity activity)
    {
        this.activity = activity;
    }

    public final ContentSaveHelper setClientIds(Collection<String> ids)
    {
        clientIds.clear();
        if (ids != null)
        {
            clientIds.addAll(ids);
        }
        return this;
    }

    public final ContentSaveHelper setCallback(ResultCallback<Boolean> callback)
    {
        this.callback = callback;
        return this;
    }

    public final void start()
    {
        // Each call starts a new task with its own dialog, reading the same clientIds and
        // callback.
        new SaveTask().execute();
    }

    /** Copies one item's local file; false when it has no readable file. */
    final boolean saveItem(KeepContentItemDTO item) throws IOException
    {
        Uri source = item.getLocalSourceUri();
        if (source == null)
        {
            return false;
        }
        String dirType;
        if (item.getType() == ContentType.IMAGE)
            dirType = Environment.DIRECTORY_PICTURES;
        else if (item.getType() == ContentType.VIDEO)
            dirType = Environment.DIRECTORY_MOVIES;
        else
            dirType = Environment.DIRECTORY_DOWNLOADS;
        // The shared folder is chosen by item type and created when missing; a failed mkdirs
        // counts as a failed save.
        File dir = Environment.getExternalStoragePublicDirectory(dirType);
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            return false;
        }
        String name = item.getFileName();
        if (name == null || name.length() == 0)
        {
            // Without a file name, the name comes from the last path segment of the source uri,
            // then from the client id.
            name = source.getLastPathSegment() != null ? source.getLastPathSegment() : item.getClientId();
        }
        File target = new File(dir, name);
        // Appends (1), (2) and so on before the extension until a free name is found, always
        // counting from the base name. For example, with photo.jpg taken the file becomes
        // photo(1).jpg, then photo(2).jpg. A dot at index 0, as in .nomedia, is not treated as an
        // extension, giving .nomedia(1).
        for (int i = 1; target.exists(); i++)
        {
            int dot = name.lastIndexOf('.');
            target = new File(dir, dot > 0 ? name.substring(0, dot) + "(" + i + ")" + name.substring(dot) : name + "(" + i + ")");
        }
        // A source that cannot be opened throws an IOException, which doInBackground counts as a
        // failure.
        InputStream in = activity.getContentResolver().openInputStream(source);
        if (in == null)
        {
            return false;
        }
        OutputStream out = null;
        try
        {
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, read);
            }
        }
        finally
        {
            // Nested finally blocks so the output stream is closed even when closing the input
            // throws.
            try
            {
                in.close();
            }
            finally
            {
                if (out != null)
                {
                    out.close();
                }
            }
        }
        // Asks the media scanner to index the new file so other apps can list it.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        return true;
    }

    private final class SaveTask extends AsyncTask<Void, Void, Boolean>
    {
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute()
        {
            dialog = new ProgressDialog(activity);
            dialog.setMessage(activity.getString(ResourceIds2.keep_save_downloading));
            // Not cancelable, so the dialog stays until onPostExecute.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            ContentListManager listManager = ServiceLocator.getInstance().get(ContentListManager.class);
            boolean allSaved = true;
            for (String clientId : clientIds)
            {
                KeepContentDTO content = listManager.getContentDto(clientId);
                // An id with no content, or content without items, makes the result false and
                // moves on.
                if (content == null || content.getContents() == null)
                {
                    allSaved = false;
                    continue;
                }
                for (KeepContentItemDTO item : content.getContents())
                {
                    // Text items have no file and leave the result unchanged.
                    if (item.getType() == ContentType.TEXT || item.getType() == ContentType.TEXT_WITH_URL)
                    {
                        continue;
                    }
                    try
                    {
                        // The non-short-circuit &= still calls saveItem after an earlier failure,
                        // so every item is tried while false is kept.
                        allSaved &= saveItem(item);
                    }
                    catch (IOException e)
                    {
                        allSaved = false;
                    }
                }
            }
            return allSaved;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            // The dialog is closed only while it shows and the activity is not finishing; the
            // callback runs either way.
            if (dialog.isShowing() && !activity.isFinishing())
            {
                dialog.dismiss();
            }
            if (callback != null)
            {
                callback.onResult(result);
            }
        }
    }
}
