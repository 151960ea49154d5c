/*
 * Handles a tap on a gallery cell: within 800 ms of the adapter's lastClickTime it asks the
 * activity to select the cell's layout, and otherwise it opens the photo detail for the stored
 * item index.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

final class GalleryItemClickListener implements android.view.View.OnClickListener {
    final FrameLayout layout;
    final int position;

    final GalleryGridAdapter adapter;
    GalleryItemClickListener(GalleryGridAdapter gallerygridadapter, FrameLayout relativelayout, int i)
    {
        adapter = gallerygridadapter;
        layout = relativelayout;
        position = i;
    }

    public final void onClick(View view)
    {
        if (System.currentTimeMillis() - adapter.lastClickTime < 800L)
            adapter.activity.onClickSelectImage(layout);
        else
            adapter.activity.openPhotoDetail(view, position);
    }
}
