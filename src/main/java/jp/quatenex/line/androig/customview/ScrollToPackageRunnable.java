package jp.quatenex.line.androig.customview;

import android.view.View;

/**
 * Scrolls the package row so the selected package's button is in view, centred where the row
 * allows. Posted after the selection, so the buttons are laid out.
 */
final class ScrollToPackageRunnable implements Runnable {

    private final StickerMyPackagesHorizontalScrollView owner;

    private final long packageId;

    ScrollToPackageRunnable(StickerMyPackagesHorizontalScrollView owner, long packageId) {
        this.owner = owner;
        this.packageId = packageId;
    }

    @Override
    public void run() {
        StickerMyPackagesHorizontalView row = owner.packagesView;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (!(child instanceof StickerMyPackageItemView)) {
                continue;
            }
            StickerMyPackageItemView item = (StickerMyPackageItemView) child;
            boolean match = item.isHistoryMode()
                    ? packageId == StickerMyPackagesHorizontalView.historyPackageId
                    : item.packageInfo != null && item.packageInfo.packageId == packageId;
            if (match) {
                int x = child.getLeft() - (owner.scrollView.getWidth() - child.getWidth()) / 2;
                owner.scrollView.smoothScrollTo(Math.max(0, x), 0);
                return;
            }
        }
    }
}
