/*
 * Applies one page of present box results on the UI thread, and does nothing once the activity is
 * finishing. Errors are checked before results. A maintenance error opens a dialog, a failure on
 * the first page replaces the list with a retry view, and a failure on a later page marks the
 * footer as failed. A non-empty page is appended to the adapter and advances pageIndex, and an
 * empty first page shows an empty message that depends on the tab.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.shop.sticker.LoadState;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.GiftList;
import unnamed.PurchaseRecord2;
import unnamed.ShopApiException;

final class PresentBoxResultRunnable implements Runnable
{
    final PresentBoxRequestListener owner;

    final Throwable error;

    final GiftList result;

    PresentBoxResultRunnable(PresentBoxRequestListener owner, Throwable error, GiftList result)
    {
        this.owner = owner;
        this.error = error;
        this.result = result;
    }

    @Override
    public final void run()
    {

        if (!owner.activity.isFinishing()) {
            // receive error
            if (error != null) {
                if (error instanceof ShopApiException) {
                    ShopApiException e = (ShopApiException) error;
                    switch (e.code) {
                    // Maintenance errors are shown as a dialog
                    case SERVICE_IN_MAINTENANCE_MODE:
                        ErrorDialogs.showShopApiError(owner.activity, e);
                        // Returning here leaves the loading, list and footer views as they were.
                        return;

                    default:
                        break;
                    }
                }

                // pageIndex counts pages already shown, so 0 means nothing is on screen yet and
                // the whole list area gives way to the retry view.
                if (owner.activity.pageIndex == 0) {
                    owner.activity.emptyView.setVisibility(View.GONE);
                    owner.activity.presentListView.setVisibility(View.GONE);

                    ShopPresentBoxActivity.inflateRetryErrorView(owner.activity);

                    // retryErrorView is shown only if it exists after the inflate call.
                    if (owner.activity.retryErrorView != null) {
                        owner.activity.retryErrorView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Error footer
                    owner.activity.updateFooter(true, LoadState.FAIL);
                }
            }
            // receive result
            else if (this.result != null) {
                List<PurchaseRecord2> items = this.result.getItems();

                owner.activity.emptyView.setVisibility(View.GONE);

                if ((items != null) && (items.size() > 0)) {
                    // pageIndex advances only when a page brings items.
                    owner.activity.pageIndex++;
                    owner.activity.presentAdapter.addItems(items);
                    owner.activity.presentListView.setVisibility(View.VISIBLE);
                    owner.activity.emptyTextView.setVisibility(View.GONE);

                    // Exactly 20 items keeps loading on, so the next page is requested; 19 items,
                    // or an empty page at the else branch, turn it off.
                    owner.activity.setLoading(items.size() == 20);
                } else {
                    // No more items
                    if (owner.activity.pageIndex == 0) {
                        owner.activity.presentListView.setVisibility(View.GONE);

                        if (owner.activity.currentTab == ShopListType.PRESENT_BOX_RECEIVED) {
                            owner.activity.emptyTextView.setText(R.string.empty_received_giftlist);
                        } else {
                            owner.activity.emptyTextView.setText(R.string.empty_sent_giftlist);
                        }
                        owner.activity.emptyTextView.setVisibility(View.VISIBLE);
                    }

                    owner.activity.setLoading(false);
                }
            }
        }
    }
}
