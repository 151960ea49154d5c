/*
 * Promotes the manager's pending video to active on the manager's handler: it activates the new
 * one before deactivating the old, and returns early when nothing is pending or pending is already
 * active.
 */
package com.linecorp.multimedia.ui;

final class VideoSwitchTask implements Runnable {
    final VideoListManager manager;

    VideoSwitchTask(VideoListManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {

        if (null == manager.pendingView || manager.activeView == manager.pendingView) {
            return;
        }

        manager.pendingView.activate();
        if (null != manager.activeView) {
            manager.activeView.deactivate();
        }
        manager.activeView = manager.pendingView;
        manager.pendingView = null;
    }
}
