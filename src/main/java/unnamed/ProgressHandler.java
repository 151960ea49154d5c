/*
 * Tracks one listened image download and relays it to a DownloadListener. The loader's progress
 * callback posts a message to this Handler, and handleMessage, running on the main looper,
 * forwards byte counts to the listener; completion and failure call the listener directly. On
 * completion it also removes its key from DownloadRegistry, so the next listened load for that
 * client id gets a new handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ProgressHandler extends Handler implements jp.quatenex.toybox.drawablefactory.ImageLoadListener, DownloadOptions
{
    final String key;
    final DownloadListener listener;
    /**
     * Latest total reported by onProgress, reused by message 2 to report full progress.
     */
    long totalBytes;

    ProgressHandler(String key, DownloadListener listener)
    {
        super(Looper.getMainLooper());
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final int getBufferSize()
    {
        // -1 leaves the downloader's default buffer size.
        return -1;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {

    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean cached)
    {
        if(listener != null)
        {
            listener.onComplete();
        }

        DownloadRegistry registry = DownloadRegistry.getInstance();
        if (registry.entries.containsKey(key)) {
            registry.entries.remove(key);
        }
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        // The registry entry is left in place here, so a later listened load for the same key
        // reuses this handler and its listener.
        if(listener != null)
        {
            listener.onFailure();
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {

    }

    @Override
    public final void onProgress(ProgressInfo progress)
    {
        long totalBytesDownloaded = progress.getCurrent();

        totalBytes = progress.getTotal();

        Message message = Message.obtain(this);
        message.what = 1;
        // Both byte counts are narrowed to int, so sizes above Integer.MAX_VALUE wrap around.
        message.arg1 = (int)totalBytesDownloaded;
        message.arg2 = (int)totalBytes;
        message.obj = key;
        message.sendToTarget();
    }

    @Override
    public final void handleMessage(Message message)
    {
        try {
            switch (message.what) {
                case 1:
                    if(listener != null)
                    {
                        listener.onProgress(message.arg1, message.arg2);
                    }
                    break;

                case 2:
                    // Message 2 first reports the stored total as fully downloaded, only when a
                    // positive total was seen, then signals completion.
                    if (totalBytes > 0L && listener != null)
                    {
                        listener.onProgress((int) totalBytes, (int) totalBytes);
                    }

                    if(listener != null)
                    {
                        listener.onComplete();
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            // Errors thrown by the listener are logged and swallowed so they do not escape into
            // the main looper.
            Log.e("ProgressHandler", String.format("Error while handling image d/l message: msg %s", message), e);
        }
    }
}
