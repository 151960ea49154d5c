package jp.quatenex.linealbum.android.activity.gallery;

import android.content.DialogInterface;

/**
 * The temporary-error dialog was canceled: the screen can't go on and closes.
 */
final class SecondDialogCancelListener
    implements DialogInterface.OnCancelListener
{
    SecondDialogCancelListener(AlbumSavePhotoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        dialog.dismiss();
        activity.finish();
    }

    final AlbumSavePhotoActivity activity;
}
