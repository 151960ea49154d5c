/*
 * Click handler for an uploading row that asks the activity to confirm deleting the upload with
 * the stored id.
 */
package unnamed;

import android.view.View;

final class UploadCancelClickListener implements android.view.View.OnClickListener {
    final int uploadId;
    final AlbumListAdapter adapter;
    UploadCancelClickListener(AlbumListAdapter albumlistadapter, int i){ adapter = albumlistadapter; uploadId = i; }
    public final void onClick(View view)
    {
    	adapter.activity.showConfirmDeleteDialog(uploadId);
    }
}
