package jp.quatenex.line.androig.activity.coin;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import jp.quatenex.line.androig.common.view.DialogUtils;
import unnamed.PaymentManager;
import unnamed.PurchaseResult;
import unnamed.PurchaseResultListener;
import unnamed.SmartPassManager;

/**
 * Handles the billing result. It brings the purchase screen forward, then reports success or the
 * error.
 */
final class CoinPurchaseListener
    implements PurchaseResultListener
{

    final CoinPurchaseActivity activity;

    CoinPurchaseListener(CoinPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPurchaseResult(PurchaseResult result)
    {
        // This runs before the result is examined, so the screen is relaunched on failure too.
        // 0x20000000 is FLAG_ACTIVITY_SINGLE_TOP.
        if (!SmartPassManager.isEnabled() && activity.hostActivity != null)
        {
            Intent intent = new Intent(activity.hostActivity, CoinPurchaseActivity.class);
            intent.addFlags(0x20000000);
            intent.addFlags(0x400000);
            activity.hostActivity.startActivity(intent);
        }
        if (result.success)
        {
            Toast.makeText(activity, 2131166476, 0).show();
            PaymentManager.getInstance().onPurchaseCompleted();
            // -1 is RESULT_OK.
            activity.setResult(-1);
            activity.finish();
        } else
        if (activity.hostActivity != null)
        {
            int i = result.error.code;
            // Codes 399 to 499 ignore the server message. The alert text depends only on whether
            // SmartPass is enabled.
            if (i >= 399 && i < 500)
            {
                if (SmartPassManager.isEnabled())
                {
                    i = 2131165636;
                } else
                {
                    i = 2131169144;
                }
                DialogUtils.showAlertDialog(activity.hostActivity, i, null);
                return;
            }
            if (i == 202)
            {
                DialogUtils.showAlertDialog(activity.hostActivity, result.error.message, new RetryDialogListener(this));
                return;
            } else
            {
                DialogUtils.showAlertDialog(activity.hostActivity, result.error.message, ((DialogInterface.OnClickListener) (null)));
                return;
            }
        }
    }
}
