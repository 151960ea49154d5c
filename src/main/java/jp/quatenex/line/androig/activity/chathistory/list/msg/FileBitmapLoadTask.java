/*
 * Decodes a preview image that is already in the disk image cache on the AsyncTask background
 * thread, then hands it to RichMessageItem. If decoding yields nothing, it falls back to a network
 * load.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;

import unnamed.RichImageCache;

final class FileBitmapLoadTask extends AsyncTask<String, Void, Bitmap>
{
    final RichMessageItem item;
    /**
     * The message this load was started for. It is compared on completion because the view holder
     * may have been rebound to another message in the meantime.
     */
    private long expectedMessageId;
    
    public FileBitmapLoadTask(final RichMessageItem item, final long expectedMessageId) {
        this.item = item;
        this.expectedMessageId = expectedMessageId;
    }
    
    @Override
    protected final Bitmap doInBackground(final String... array) {
        Bitmap decodeFile = null;
        // Cancellation is checked before and after the file lookup, so a task cancelled by a
        // rebind skips the decode.
        if (!this.isCancelled()) {
            final File file = RichImageCache.getInstance().getFile(array[0], null);
            if (file != null && file.exists() && !this.isCancelled()) {
                try {
                    decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), (BitmapFactory.Options)null);
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    // Running out of memory leaves the result null, and onPostExecute then turns
                    // to loadPreviewAsync.
                    System.gc();
                }
                catch (Exception ex) {
                }
            }
        }
        return decodeFile;
    }
    
    @Override
    protected final void onPostExecute(final Bitmap bitmap) {
        if (this.item.messageId != this.expectedMessageId || this.isCancelled()) {
            return;
        }
        if (bitmap != null) {
            this.item.showPreview(bitmap);
            return;
        }
        // A missing or undecodable file falls back to loadPreviewAsync.
        this.item.loadPreviewAsync();
    }
}
