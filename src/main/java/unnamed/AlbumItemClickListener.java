/*
 * Forwards a tap on a thumbnail, with its photo index, to the album activity.
 */
package unnamed;

import android.view.View;

final class AlbumItemClickListener implements View.OnClickListener {

        final AlbumPhotoGridAdapter adapter;
        final int position;

        AlbumItemClickListener(AlbumPhotoGridAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (adapter.clickEnabled) {
                adapter.activity.onItemClick(position);
            }
            // Clicks stay disabled after any tap, even an ignored one, until the adapter's
            // enableClick is called, so repeated taps open only one item.
            adapter.clickEnabled = false;
        }
    }
