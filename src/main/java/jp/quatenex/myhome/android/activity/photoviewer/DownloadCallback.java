/*
 * Runs when a photo save finishes: it hides the activity's progress view and re-reads the current
 * page's state to set the download button.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;

final class DownloadCallback implements PhotoSaveListener {
    final PhotoViewerOverlay owner;

    DownloadCallback(PhotoViewerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished() {
        this.owner.activity.progressView.setVisibility(View.GONE);
        owner.updateDownloadButton();
    }
}
