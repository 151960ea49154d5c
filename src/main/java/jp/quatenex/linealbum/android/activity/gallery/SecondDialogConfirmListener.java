package jp.quatenex.linealbum.android.activity.gallery;

import android.content.DialogInterface;

/**
 * The temporary-error dialog's button: the screen can't go on and closes.
 */
final class SecondDialogConfirmListener
    implements DialogInterface.OnClickListener
{
    SecondDialogConfirmListener(AlbumSavePhotoActivity activity)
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
