package jp.quatenex.line.androig.customview;

import android.widget.RelativeLayout;

/**
 * Posted after a size change of the grid: clamps the open preview into the new bounds.
 */
final class PreviewLayoutRunnable implements Runnable {
    final StickerGridView owner;

    PreviewLayoutRunnable(StickerGridView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.previewOverlay == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) owner.previewOverlay.getLayoutParams();
        // The remembered position may no longer fit, so it is worked out again.
        owner.fixedX = -1;
        owner.fixedY = -1;
        owner.clampPreviewPosition(params.leftMargin, params.topMargin);
    }
}
