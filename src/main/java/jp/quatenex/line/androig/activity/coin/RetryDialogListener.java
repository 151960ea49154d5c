/*
 * On any button of its dialog, sets result code 1 on the purchase activity reached through the
 * CoinPurchaseListener and then finishes it, so the caller receives that code.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.DialogInterface;

final class RetryDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final CoinPurchaseListener listener;

    RetryDialogListener(CoinPurchaseListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        listener.purchaseActivity.setResult(1);
        listener.purchaseActivity.finish();
    }
}
