/*
 * Hides the sticker grid's preview when the grid starts to scroll. The static hidePreview undoes
 * what the grid adapter's showPreview sets up: the preview views, the tags carrying the sticker,
 * the button state and the listener calls. StickerPreviewClickListener calls it as well.
 */
package jp.quatenex.line.androig.customview;

import android.view.View;
import android.widget.AbsListView;

/**
 * Closes the sticker preview once the grid starts to scroll, since the cell it points at moves.
 */
final class StickerGridScrollListener implements AbsListView.OnScrollListener {
    final StickerGridView owner;

    StickerGridScrollListener(StickerGridView owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state other than idle, whether a touch scroll or a fling, closes the preview.
        if (scrollState != SCROLL_STATE_IDLE) {
            hidePreview(owner);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    // Also clears the remembered preview position and disables the send button.
    static void hidePreview(StickerGridView owner) {
        // Returns early when there is no preview or it is already hidden, so listeners are not
        // told of a hide twice.
        if (owner.previewBg == null || owner.previewBg.getVisibility() != View.VISIBLE) {
            return;
        }
        owner.previewBg.setVisibility(View.GONE);
        if (owner.previewOverlay != null) {
            owner.previewOverlay.setVisibility(View.GONE);
        }
        owner.previewSticker.setTag(null);
        // -1 in both coordinates marks that no position is remembered.
        owner.fixedX = -1;
        owner.fixedY = -1;
        if (owner.bottomButtonAction != null) {
            owner.bottomButtonAction.setTag(null);
            owner.bottomButtonAction.setEnabled(false);
        }
        if (owner.stickerPreviewListener != null) {
            // The sticker is reported as cleared before the preview is reported hidden, the
            // reverse of the order used when showing.
            owner.stickerPreviewListener.onStickerCleared();
            owner.stickerPreviewListener.onPreviewHidden();
        }
    }
}
