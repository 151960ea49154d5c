package jp.quatenex.linealbum.android.activity.gallery;

import android.content.DialogInterface;

/**
 * The storage-unavailable dialog's button: the screen can't go on and closes.
 */
final class FirstDialogConfirmListener
    implements DialogInterface.OnClickListener
{
    FirstDialogConfirmListener(AlbumSavePhotoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.finish();
    }

    final AlbumSavePhotoActivity activity;
}
