/*
 * Handles the add button on an official-account row. It disables the button, runs an
 * AddContactOperation for the FriendItem's id through OperationExecutor, and posts both outcomes
 * to the main thread. There it re-enables the button and then either hides it or shows an error
 * dialog.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jp.quatenex.line.androig.activity.search.SearchResultPresenter;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.AddContactOperation;
import unnamed.FriendItem;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.ResultItem2;

/**
 * The add button of an official account result: adds the account as a friend and hides the
 * button once that succeeded.
 */
final class OACollectionClickListener extends SearchResultPresenter
{
    final OACollectionRowView row;
    /**
     * Both callbacks post to the main looper, so the view changes run on the UI thread whatever
     * thread the operation reports on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    OACollectionClickListener(OACollectionRowView row)
    {
        this.row = row;
    }

    @Override
    protected final void onItemClick(View view, final ResultItem2 item)
    {
        if (!(item instanceof FriendItem)) {
            return;
        }
        // Disabled until a callback arrives, so more taps start no second add.
        view.setEnabled(false);
        final View button = view;
        String mid = ((FriendItem) item).getId();
        OperationExecutor.getInstance().execute(new AddContactOperation(mid, null, null, new OperationCallback() {
            @Override
            public void onSuccess(AbstractReceiveOperation result)
            {
                handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        button.setEnabled(true);
                        // The row may have been rebound to another item since the tap. The button
                        // is hidden only while the row still shows the added account.
                        if (OACollectionClickListener.this.item == item) {
                            row.setRightButtonVisible(false);
                        }
                    }
                });
            }

            @Override
            public void onError(AbstractReceiveOperation result, final Throwable error)
            {
                handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        button.setEnabled(true);
                        // On failure the button is enabled again, so the add can be retried.
                        ErrorDialogs.showError(row.getContext(), error);
                    }
                });
            }
        }));
    }
}
