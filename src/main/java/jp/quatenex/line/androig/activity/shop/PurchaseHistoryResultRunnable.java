/*
 * Applies one page of purchase history results on the UI thread, and ignores everything once the
 * activity is finishing. Errors are checked before results. A maintenance error shows a dialog,
 * and any other error either replaces an empty screen with a retry view or marks the footer as
 * failed. A non-empty page is appended to historyAdapter and advances pageIndex, and an empty
 * first page hides the list and shows the empty text.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

import java.util.List;

import jp.quatenex.line.androig.activity.shop.sticker.LoadState;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.GiftList;
import unnamed.PurchaseRecord2;
import unnamed.ShopApiException;

final class PurchaseHistoryResultRunnable implements Runnable
{
    final PurchaseHistoryResultListener owner;

    final Throwable error;

    final GiftList result;

    PurchaseHistoryResultRunnable(PurchaseHistoryResultListener owner, Throwable error, GiftList result)
    {
        this.owner = owner;
        this.error = error;
        this.result = result;
    }

    @Override
    public final void run()
    {

        if (owner.activity.isFinishing()) {
            return;
        }

        if (error != null)
        {
            if (error instanceof ShopApiException)
            {
                ShopApiException e = (ShopApiException) error;
                switch (e.code)
                {
                // Maintenance errors are shown as a dialog
                case SERVICE_IN_MAINTENANCE_MODE:
                    ErrorDialogs.showShopApiError(owner.activity, e);
                    // Returning early skips both the retry view and the footer update for
                    // maintenance errors.
                    return;

                default:
                    break;
                }
            }

            // With 0 pages shown, the retry view takes over the screen; otherwise the earlier
            // pages stay and only the footer shows the failure.
            if (owner.activity.pageIndex == 0)
            {
                owner.activity.emptyView.setVisibility(View.GONE);
                owner.activity.historyListView.setVisibility(View.GONE);

                ShopPurchaseHistoryAcitivty.inflateRetryErrorView(owner.activity);

                // retryErrorView is shown only if it exists after the inflate call.
                if (owner.activity.retryErrorView != null) {
                    owner.activity.retryErrorView.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                // Error footer
                owner.activity.updateFooter(true, LoadState.FAIL);
            }
        }
        else if (this.result != null)
        {
            List<PurchaseRecord2> items = this.result.getItems();

            owner.activity.emptyView.setVisibility(View.GONE);

            if ((items != null) && (items.size() > 0))
            {
                owner.activity.pageIndex++;
                owner.activity.historyAdapter.addItems(items);
                owner.activity.historyListView.setVisibility(View.VISIBLE);
                owner.activity.emptyTextView.setVisibility(View.GONE);

                // Exactly 20 items keeps loading on so the next page is fetched; any smaller page
                // ends paging.
                owner.activity.setLoading(items.size() == 20);
            }
            else
            {
                if (owner.activity.pageIndex == 0)
                {
                    owner.activity.historyListView.setVisibility(View.GONE);
                    // Only visibility changes here; the empty text itself is not set, so it keeps
                    // whatever text it already has.
                    owner.activity.emptyTextView.setVisibility(View.VISIBLE);
                }

                owner.activity.setLoading(false);
            }
        }
    }
}
