/*
 * Click handler for an upload cell's cancel button that passes its stored number to the activity's
 * cancelUpload. bindRow supplies the upload state's id, not a list position.
 */
package unnamed;

import android.view.View;

final class UploadCancelListener implements View.OnClickListener {

        final AlbumPhotoGridAdapter adapter;
        final int position;

        UploadCancelListener(AlbumPhotoGridAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            adapter.activity.cancelUpload(position);
        }
    }
