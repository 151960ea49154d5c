/*
 * Forwards a click on its view to CoinPurchaseActivity.refresh and holds the activity for as long
 * as the listener lives.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

final class RefreshClickListener
    implements android.view.View.OnClickListener
{

    final CoinPurchaseActivity activity;

    RefreshClickListener(CoinPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.refresh();
    }
}
