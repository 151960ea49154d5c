/*
 * Releases one count of the shared CountDownLatch when a media scan finishes, letting a thread
 * waiting on that latch continue; the path and URI are not used.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MediaAttachTask owner;
    final CountDownLatch latch;

    MediaScanListener(MediaAttachTask owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        latch.countDown();
    }
}
