/*
 * Cancels the upload whose id the parent RetryClickListener carries, through the UploadManager
 * singleton. The button index n is not read, so any click routed here cancels.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.upload.UploadManager;

final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ RetryClickListener parent;
    
    RetryDialogClickListener(final RetryClickListener retryClickListener) {
        this.parent = retryClickListener;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        UploadManager.getInstance().cancel(this.parent.position);
    }
}
