/*
 * Holds the views of one grid cell, looked up once from the cell's layout, so
 * AlbumPhotoGridAdapter can switch their visibility and bind thumbnails through these
 * package-private fields without calling findViewById again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.quatenex.gallery.android.view.ViewHolder;
import jp.quatenex.toybox.drawablefactory.DImageView;

public final class AlbumGridViewHolder extends ViewHolder {

    final AlbumPhotoGridAdapter adapter;
    View emptyView;
    RelativeLayout uploadContainer;
    DImageView thumbnail;
    LinearLayout badgeLayout;
    View progressView;
    View retryButton;
    View cancelButton;
    View infoView;
    View uploadingBar;

    /**
     * rootView, inherited from ViewHolder, is used after super(view). Each cast throws
     * ClassCastException if the layout's view has a different type.
     */
    public AlbumGridViewHolder(AlbumPhotoGridAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        emptyView = rootView.findViewById(R.id.row_item_empty);
        uploadContainer = (RelativeLayout) rootView.findViewById(R.id.upload_container);
        thumbnail = (DImageView) rootView.findViewById(R.id.cell_thumbnail);
        badgeLayout = (LinearLayout) rootView.findViewById(R.id.badge_layout);
        progressView = rootView.findViewById(R.id.cell_progress);
        retryButton = rootView.findViewById(R.id.cell_retry);
        cancelButton = rootView.findViewById(R.id.cell_cancel);
        infoView = rootView.findViewById(R.id.file_info);
        uploadingBar = rootView.findViewById(R.id.album_uploading_progress_bar);
    }
}
