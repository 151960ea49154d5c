package jp.quatenex.line.androig.activity.chathistory.messageinput;

import unnamed.StickerPackageEventAdapter;

/**
 * Every package change posts the same refresh to the view's handler, so the refresh runs on that
 * handler's thread and not on the caller's.
 */
final class StickerViewUpdater extends StickerPackageEventAdapter {
    private final Runnable refreshRunnable = new StickerRefreshRunnable(this);
    final ESKDialogStickerView view;

    StickerViewUpdater(ESKDialogStickerView eSKDialogStickerView) {
    	view = eSKDialogStickerView;
    }

    @Override
    protected final void onPackageAdded() {
        view.handler.post(refreshRunnable);
    }

    @Override
    protected final void onPackageUpdated() {
        view.handler.post(refreshRunnable);
    }

    @Override
    protected final void onPackageEnabled() {
        view.handler.post(refreshRunnable);
    }

    @Override
    protected final void onPackageRemoved() {
        view.handler.post(refreshRunnable);
    }

    @Override
    protected final void onAllPackagesChanged() {
        view.handler.post(refreshRunnable);
    }
}
