/*
 * Cancels one upload through the shared UploadManager and redraws the list so its row updates.
 * Which button was pressed is never looked at.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.upload.UploadManager;

/**
 * "OK" of the confirm dialog shown on an upload in progress: cancels that upload.
 */
final class KeyboardListener implements DialogInterface.OnClickListener
{
    KeyboardListener(AlbumListActivity activity, int uploadId)
    {
        this.activity = activity;
        this.uploadId = uploadId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Unlike most dialog listeners here, this runs even while the activity is finishing.
        UploadManager.getInstance().cancelUpload(uploadId);
        if (activity.adapter != null)
        {
            activity.adapter.notifyDataSetChanged();
        }
    }

    final AlbumListActivity activity;
    final int uploadId;
}
