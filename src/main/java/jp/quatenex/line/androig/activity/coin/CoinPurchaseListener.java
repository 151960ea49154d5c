package jp.quatenex.line.androig.activity.coin;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import jp.quatenex.line.androig.common.view.DialogUtils;
import unnamed.PaymentManager;
import unnamed.PurchaseResult;
import unnamed.PurchaseResultListener;
import unnamed.SmartPassManager;

/**
 * On the coin history screen, a click opens the coin purchase screen. On the purchase screen,
 * it handles the billing result: it brings the purchase screen forward, then reports success or
 * the error.
 */
final class CoinPurchaseListener
  implements View.OnClickListener, PurchaseResultListener
{
  final CoinHistoryActivity activity;

  final CoinPurchaseActivity purchaseActivity;

  CoinPurchaseListener(CoinHistoryActivity paramCoinHistoryActivity)
  {
    this.activity = paramCoinHistoryActivity;
    this.purchaseActivity = null;
  }

  CoinPurchaseListener(CoinPurchaseActivity activity)
  {
    this.activity = null;
    this.purchaseActivity = activity;
  }

  @Override
  public final void onClick(View v)
  {
    // Opens the coin purchase screen with the current balance using request code 1.
    this.activity.startActivityForResult(CoinPurchaseActivity.createIntent(this.activity, this.activity.balance), 1);
  }

    @Override
    public final void onPurchaseResult(PurchaseResult result)
    {
        // This runs before the result is examined, so the screen is relaunched on failure too.
        // 0x20000000 is FLAG_ACTIVITY_SINGLE_TOP.
        if (!SmartPassManager.isSmartPassMember() && purchaseActivity.hostActivity != null)
        {
            Intent intent = new Intent(purchaseActivity.hostActivity, CoinPurchaseActivity.class);
            intent.addFlags(0x20000000);
            intent.addFlags(0x400000);
            purchaseActivity.hostActivity.startActivity(intent);
        }
        if (result.success)
        {
            Toast.makeText(purchaseActivity, 2131166476, 0).show();
            // The cached balance is dropped so the next screen loads the new one.
            PaymentManager.getInstance().clearGooglePayment();
            // -1 is RESULT_OK.
            purchaseActivity.setResult(-1);
            purchaseActivity.finish();
        } else
        if (purchaseActivity.hostActivity != null)
        {
            // The code travels as text; a missing or unreadable code counts as 0.
            int i;
            try {
                i = result.errorCode != null ? Integer.parseInt(result.errorCode.trim()) : 0;
            } catch (NumberFormatException e) {
                i = 0;
            }
            // Codes 399 to 499 ignore the server message. The alert text depends only on whether
            // SmartPass is enabled.
            if (i >= 399 && i < 500)
            {
                if (SmartPassManager.isSmartPassMember())
                {
                    i = 2131165636;
                } else
                {
                    i = 2131169144;
                }
                DialogUtils.showAlertDialog(purchaseActivity.hostActivity, i, null);
                return;
            }
            if (i == 202)
            {
                DialogUtils.showAlertDialog(purchaseActivity.hostActivity, result.error, new RetryDialogListener(this));
                return;
            } else
            {
                DialogUtils.showAlertDialog(purchaseActivity.hostActivity, result.error, ((DialogInterface.OnClickListener) (null)));
                return;
            }
        }
    }
}
