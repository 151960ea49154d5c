/*
 * Applies a finished page load on the handler's thread. It clears the progress and shows any
 * message as the banner. A non-null list replaces or extends the adapter's items and then the
 * empty state is rechecked; a null list is shown as an error.
 */
package com.linecorp.linepay.activity.setting;

import android.text.TextUtils;

import java.util.List;

import unnamed.TransferRequest;

final class TransferRequestLoadedRunnable implements Runnable
{
    final TransferRequestLoader                        loader;
    final String                         message;
    final List<TransferRequest>         result;

    TransferRequestLoadedRunnable(TransferRequestLoader loader, String message,
            List<TransferRequest> result)
    {
        this.loader = loader;
        this.message = message;
        this.result = result;
    }

    public final void run()
    {
        loader.fragment.hideProgress();
        // Only a non-empty message is passed to showMessage, so the banner is never hidden from
        // here.
        if (!TextUtils.isEmpty(this.message))
        {
            loader.fragment.showMessage(this.message);
        }
        boolean hasResponse = result != null;
        if (hasResponse)
        {
            // The append flag set when the loader was created picks whether the first page
            // replaces the items or a later page is added.
            if (!loader.append)
            {
                loader.fragment.adapter.replaceItems(this.result);
            }
            else
            {
                loader.fragment.adapter.appendItems(this.result);
            }
            loader.fragment.dismissDialog();
            // Runs after the items change, so the empty text follows the new item count.
            loader.fragment.refreshView();
        }
        else
        {
            // A null list gets the same error view as a thrown exception, and the empty text is
            // hidden.
            loader.fragment.showErrorDialog(new Exception("response is null"));
            loader.fragment.hideEmpty();
        }
    }
}
