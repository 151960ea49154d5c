/*
 * Media scanner callback that counts down the latch ObsCopyTask waits on. This frees its
 * background thread once the one scanned file is done; the path and Uri are not used.
 */
package jp.quatenex.myhome.android.activity.write;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            ObsCopyTask

final class ScanCompletedListener
    implements android.media.MediaScannerConnection.OnScanCompletedListener
{
    final ObsCopyTask task;
    final CountDownLatch latch;

    ScanCompletedListener(ObsCopyTask o, CountDownLatch c)
    {
        task = o;
        latch = c;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri)
    {
        latch.countDown();
    }
}
