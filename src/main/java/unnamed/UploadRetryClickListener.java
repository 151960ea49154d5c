/*
 * Click handler for a failed upload row that opens the activity's choice dialog for the stored
 * upload id.
 */
package unnamed;

import android.view.View;

final class UploadRetryClickListener implements android.view.View.OnClickListener {
    final int uploadId;
    final AlbumListAdapter adapter;
    UploadRetryClickListener(AlbumListAdapter albumlistadapter, int i){ adapter = albumlistadapter; uploadId = i; }
    public final void onClick(View view)
    {
    	adapter.activity.showChoiceDialog(uploadId);
    }
}
