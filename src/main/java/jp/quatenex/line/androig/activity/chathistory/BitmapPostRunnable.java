/*
 * Carries an image-ready result from ChatHistoryActivityListener.onImageReady to the activity's UI
 * handler; when run, it passes the stored thread id, bitmap and animate flag unchanged to the
 * activity's chatRoomPolicy.showImage.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.graphics.Bitmap;

final class BitmapPostRunnable
    implements Runnable
{
    final ChatHistoryActivityListener owner;
    final long threadId;
    final Bitmap bitmap;
    final boolean animate;

    BitmapPostRunnable(final ChatHistoryActivityListener chathistoryactivitylistener, final long l, final Bitmap bitmap,
                       final boolean flag)
    {
        owner = chathistoryactivitylistener;
        threadId = l;
        this.bitmap = bitmap;
        animate = flag;
    }

    @Override
    public final void run()
    {
        owner.activity.chatRoomPolicy.showImage(threadId, bitmap, animate);
    }
}
