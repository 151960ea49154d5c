/*
 * Handles taps on the present box list. Taps on footer rows only retry a page load that failed,
 * while taps on gift rows open the theme detail screen for that record's item. On the received tab
 * it also marks the gift as read through ThemeLauncher, and clears the row's new badge and redraws
 * the list only when markAsRead reports a change.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.shop.sticker.LoadState;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeDetailActivity;

import unnamed.PurchaseRecord2;
import unnamed.ThemeLauncher;

final class PresentBoxItemClickListener implements AdapterView.OnItemClickListener
{
    final ShopPresentBoxActivity activity;

    PresentBoxItemClickListener(ShopPresentBoxActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Positions at or past the row count minus the footer count are footer rows; with 21 rows
        // and 1 footer, position 20 is the footer.
        if ((position) >= (activity.presentListView.getCount() - activity.presentListView.getFooterViewsCount()))
        {
            if (view.getTag() != null)
            {
                // Only a footer tagged LoadState.FAIL triggers a retry; any other tag, or none,
                // leaves the tap with no effect.
                if (view.getTag() instanceof LoadState && (LoadState) view.getTag() == LoadState.FAIL)
                {
                    activity.retryLoad();
                }
            }

            return;
        }

        if (activity.presentAdapter != null)
        {
            final PurchaseRecord2 purchaseRecord = activity.presentAdapter.getItemAt(position);

            if (purchaseRecord == null)
            {
                // A null record ends the tap without opening anything.
                return;
            }

            if (activity.currentTab == ShopListType.PRESENT_BOX_RECEIVED)
            {
                // The received tab passes true as the third createIntent argument, while the sent
                // tab passes false; both use request code 77.
                activity.startActivityForResult(ShopThemeDetailActivity.createIntent(activity.context,
                        purchaseRecord.getItemName(), true, false), 77);

                if (ThemeLauncher.getInstance().markAsRead(purchaseRecord.getItemName()))
                {
                    purchaseRecord.setNewReceivedGift(false);
                    activity.presentAdapter.notifyDataSetChanged();
                }
            }
            else
            {
                activity.startActivityForResult(ShopThemeDetailActivity.createIntent(activity.context,
                        purchaseRecord.getItemName(), false, false), 77);
            }
        }
    }
}
