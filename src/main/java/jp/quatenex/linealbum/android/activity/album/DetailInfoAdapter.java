package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.upload.UploadManager;

/**
 * Choice dialog of a failed upload: the first entry runs the upload again, the other one only
 * closes the dialog.
 */
final class DetailInfoAdapter implements DialogInterface.OnClickListener
{
    DetailInfoAdapter(AlbumListActivity activity, int uploadId)
    {
        this.activity = activity;
        this.uploadId = uploadId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (which == 0 && !activity.isFinishing())
        {
            UploadManager.getInstance().retry(uploadId);
            if (activity.adapter != null)
            {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    final AlbumListActivity activity;
    final int uploadId;
}
