package jp.quatenex.linealbum.android.activity.album;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "OK" of the notice that the photos being shared don't fit in new albums: the share is given
 * up and the screen closes.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener
{
    DialogCancelListener(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    final AlbumListActivity activity;
}
