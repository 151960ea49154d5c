/*
 * On a dialog button click, takes the coin item at the activity's selectedPosition from its
 * itemAdapter and starts a purchase of it through PurchaseHelper with the activity's
 * purchaseCallback. The button index is ignored.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.DialogInterface;

import jp.quatenex.line.androig.model.CoinBalance;
import unnamed.PurchaseHelper;

final class ConfirmClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final CoinPurchaseActivity activity;

    ConfirmClickListener(CoinPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // selectedPosition must be within the adapter's range, or ArrayAdapter.getItem throws.
        CoinBalance item = activity.itemAdapter.getItem(activity.selectedPosition);
        PurchaseHelper.getInstance();
        PurchaseHelper.launchPurchase(activity, item, activity.purchaseCallback);
    }
}
