/*
 * Bound by AlbumGridAdapter when an upload's status is 4. If the listener allows uploading, a
 * click opens a two-item dialog for the upload id carried in position. UploadDialogClickListener
 * then retries it for index 0 or cancels it for index 1.
 */
package unnamed;

import android.view.View;

final class UploadChoiceClickListener implements View.OnClickListener
{
    final /*synthetic*/ int position;
    final /*synthetic*/ AlbumGridAdapter owner;
    
    UploadChoiceClickListener(final AlbumGridAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.owner.listener.canUploadAlbum()) {
        	 String s1 = owner.context.getResources().getString(2131165606);
             String s2 = owner.context.getResources().getString(2131166781);
        	// The array order defines the indices that UploadDialogClickListener switches on, so
        	// reordering it swaps retry and cancel.
        	new AlertDialogBuilder(this.owner.context).setItems(new String[] { s2, s1 }, new UploadDialogClickListener(this)).show();
        }
    }
}
