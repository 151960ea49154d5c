package jp.quatenex.line.androig.activity.chathistory.messageinput;

/**
 * Refreshes the owned-packages list. StickerViewUpdater posts it on the view's handler.
 */
final class StickerRefreshRunnable implements Runnable {
	final StickerViewUpdater owner;

    StickerRefreshRunnable(StickerViewUpdater stickerViewUpdater) {
    	owner = stickerViewUpdater;
    }

    @Override
    public final void run() {
    	owner.view.myPackagesView.refresh();
    }
}
