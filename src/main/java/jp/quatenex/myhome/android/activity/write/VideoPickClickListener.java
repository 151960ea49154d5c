/*
 * Confirms the one-time video alert by recording it as shown. It then calls startVideoPicker
 * again, which now skips the alert and opens the picker.
 */
package jp.quatenex.myhome.android.activity.write;

import android.content.DialogInterface;

import unnamed.CafeSessionStore;

final class VideoPickClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final GalleryHelperForWriting helper;

    VideoPickClickListener(GalleryHelperForWriting g)
    {
        helper = g;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        CafeSessionStore.markVideoAlertShown();
        helper.startVideoPicker();
    }
}
