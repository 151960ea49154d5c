/*
 * Handles taps on the purchase-history list. A tap on the footer row retries a failed page load. A
 * tap on an item opens that item's theme detail screen for a result.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.shop.sticker.LoadState;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeDetailActivity;

import unnamed.PurchaseRecord2;

final class PurchaseHistoryItemClickListener
    implements AdapterView.OnItemClickListener
{

    final ShopPurchaseHistoryAcitivty activity;

    PurchaseHistoryItemClickListener(ShopPurchaseHistoryAcitivty shopPurchaseHistoryAcitivty)
    {
        activity = shopPurchaseHistoryAcitivty;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {

        PurchaseRecord2 record;
        // a click on the footer retries a failed page load
        if (activity.historyListView.getCount() - activity.historyListView.getFooterViewsCount() <= position)
        {
            // Only a footer that updateFooter tagged FAIL retries; a tap on a READY or LOADING
            // footer does nothing.
            if (view.getTag() != null && (view.getTag() instanceof LoadState) && (LoadState)view.getTag() == LoadState.FAIL)
                activity.retryLoad();
        } else
        if (activity.historyAdapter != null)
        {
            record = activity.historyAdapter.getItemAt(position);
            // Request code 77 is the one ShopPurchaseHistoryAcitivty.onActivityResult waits for
            // before it reloads the list from its first page.
            activity.startActivityForResult(ShopThemeDetailActivity.createIntent(activity.context, record.getItemName(), false, false), 77);
        }
    
    }
}
