/*
 * Base handler for the serial number screen. It turns done and error messages into UI changes on
 * the activity, which it holds through WeakActivityHandler. Subclasses implement
 * submitSerialNumber and report failures with sendError. Both message types dismiss the progress
 * dialog stored by the submit listener, so that dialog must be set before a message arrives.
 */
package jp.quatenex.line.androig.activity.shop;

import android.app.Activity;
import android.os.Message;

import jp.quatenex.line.androig.activity.WeakActivityHandler;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ShopApiException;
import unnamed.ShopErrorCode;

public abstract class ShopSerialNumberHandler extends WeakActivityHandler
{
    /**
     * Values for Message.what; any other value is ignored by onMessage.
     */
    protected static final int STATE_DONE = 1;

    protected static final int STATE_ERROR = 2;

    public final String serialNumber;

    public ShopSerialNumberHandler(ShopEventSerialNumberActivity activity, String serialNumber)
    {
        super(activity);
        this.serialNumber = serialNumber;
    }

    public final void sendError(Throwable error)
    {
        // Queues the error rather than showing it, so every dialog is shown from onMessage.
        sendMessage(obtainMessage(STATE_ERROR, error));
    }

    public abstract void submitSerialNumber(String serialNumber);

    /** Drops pending messages and the activity reference; called when the screen is destroyed. */
    public final void release()
    {
        removeCallbacksAndMessages(null);
        clearActivity();
    }

    @Override
    protected final void onMessage(Activity activity, Message msg)
    {
        // The cast relies on the constructor, which only accepts a ShopEventSerialNumberActivity.
        ShopEventSerialNumberActivity serialNumberActivity = (ShopEventSerialNumberActivity) activity;
        switch (msg.what)
        {
        case STATE_DONE:
        {
            serialNumberActivity.progressDialog.dismiss();
            // A done message returns RESULT_OK to the caller and closes the screen.
            serialNumberActivity.setResult(Activity.RESULT_OK);
            serialNumberActivity.finish();
        }
            break;
        case STATE_ERROR:
        {
            serialNumberActivity.progressDialog.dismiss();

            // obj must be a Throwable to choose a specific dialog; anything else, including null,
            // shows the generic error.
            if (msg.obj != null && msg.obj instanceof Throwable)
            {
                // Only the maintenance code goes to the shop API dialog; other ShopApiException
                // codes use the general error dialog.
                if (msg.obj instanceof ShopApiException
                        && ((ShopApiException) msg.obj).code == ShopErrorCode.SERVICE_IN_MAINTENANCE_MODE)
                {
                    ErrorDialogs.showShopApiError(serialNumberActivity, (ShopApiException) msg.obj);
                }
                else
                {
                    ErrorDialogs.showErrorDialog(serialNumberActivity, (Throwable) msg.obj, null);
                }
            }
            else
            {
                DialogUtils.showGenericError(serialNumberActivity, null);
            }
        }
            break;
        default:
            break;
        }
    }
}
