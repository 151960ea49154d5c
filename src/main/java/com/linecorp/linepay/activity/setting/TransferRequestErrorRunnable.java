/*
 * Posted to the fragment's handler after a transfer request load throws: it clears the progress,
 * shows the error view and hides the empty text.
 */
package com.linecorp.linepay.activity.setting;

final class TransferRequestErrorRunnable implements Runnable
{
    final TransferRequestLoader loader;
    final Throwable             error;

    TransferRequestErrorRunnable(TransferRequestLoader loader, Throwable error)
    {
        this.loader = loader;
        this.error = error;
    }

    public final void run()
    {
        // The progress dialog raised by reload or resetAndReload is dismissed here.
        this.loader.fragment.hideProgress();
        this.loader.fragment.showErrorDialog(this.error);
        this.loader.fragment.hideEmpty();
    }
}
