/*
 * Shows a download error dialog for the progress listener's activity, with a click handler that
 * finishes that activity. The progress listener posts it with runOnUiThread, so the dialog is
 * built on the UI thread.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;

final class StickerDownloadErrorRunnable
    implements Runnable
{

    final StickerDownloadProgressListener parent;
    final Exception error;

    StickerDownloadErrorRunnable(StickerDownloadProgressListener listener, Exception error)
    {
        parent = listener;
        this.error = error;
    }

    @Override
    public final void run()
    {
        ErrorDialogs.show(parent.activity.context, error, new ActivityFinishOnDialogClick(parent.activity));
    }
}
