/*
 * Carries out the chosen dialog item against the UploadManager singleton for the upload id held by
 * the parent listener. Index 0 retries and then sets the adapter's UploadProgressPresenter as the
 * manager's listener. Index 1 cancels, and any other index does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.upload.UploadListener;
import jp.quatenex.linealbum.android.upload.UploadManager;

 final class UploadDialogClickListener implements DialogInterface.OnClickListener
{
    final /*synthetic*/ UploadChoiceClickListener parent;
    
    UploadDialogClickListener(final UploadChoiceClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final UploadManager manager = UploadManager.getInstance();
        switch (n) {
            case 1: {
            	manager.cancel(parent.position);
                break;
            }
            case 0: {
            	manager.retry(parent.position);
            	manager.setListener((UploadListener) this.parent.owner.uploader);
                break;
            }
        }
    }
}
