/*
 * Closes pay screens, routes a confirmed transaction to the matching payment service call, and
 * starts a file upload with a progress dialog. showErrorThenClose either closes at once or shows
 * an alert whose button closes through CloseClickListener; both paths end in closeOnPayResult,
 * which maps the close type to a PaySchemeNavigator finish or a plain activity finish.
 * sendTransaction checks its inputs and then switches on the feature type, and card payments first
 * run a TrustDefenderMobile profile request and send its session id. uploadFileWithProgress gives
 * a prepared ProgressDialog and the callback to UploadProgressHandler.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.linecorp.linepay.PayScreenType;
import com.linecorp.linepay.PaySchemeNavigator;
import com.linecorp.linepay.activity.common.EncryptedCredentials;
import com.threatmetrix.TrustDefenderMobile.TrustDefenderMobile;
import com.threatmetrix.TrustDefenderMobile.THMStatusCode;

import java.io.File;

import jp.quatenex.line.androig.common.AppHolder;

public final class PaymentHelper
{
    public static void showErrorThenClose(final Activity activity, final PayCloseAction closeType, final String errorMessage)
    {
        // A null or empty message skips the dialog entirely; with setCancelable(false), back
        // cannot dismiss the alert, so its button, which closes the screen, is the only way out.
        if (!TextUtils.isEmpty(errorMessage))
            new AlertDialogBuilder(activity).setMessage(errorMessage)
                                            .setPositiveButton(2131166507, new CloseClickListener(activity, closeType))
                                            .setCancelable(false)
                                            .show();
        else
            PaymentHelper.closeOnPayResult(activity, closeType);
        return;
    }

    protected static void closeOnPayResult(Activity activity, PayCloseAction closeType)
    {
        // CLOSE_ONLY_PAY finishes with NORMAL, CLOSE and ALERT_AND_CLOSE share MOVE_BACK, and any
        // other value just finishes the activity; a null closeType makes the enum switch throw
        // NullPointerException.
        switch (closeType) {
        case CLOSE_ONLY_PAY:
            PaySchemeNavigator.finish(activity, PayScreenType.NORMAL);
            return;
        case CLOSE:
        case ALERT_AND_CLOSE:
            PaySchemeNavigator.finish(activity, PayScreenType.MOVE_BACK);
            return;
        default:
            activity.finish();
        }
    }

    public static boolean isPaymentType(PayFlowType paymentFeatureType)
    {
        // Only PAYMENT yields true; a null argument throws NullPointerException from the enum
        // switch.
        switch (paymentFeatureType) {
        case PAYMENT:
            return true;
        default:
            return false;
        }
    }

    /**
     * Sends one call chosen by feature type. Throws TException before any call if either
     * argument is null, and for types not listed below.
     */
    public static void sendTransaction(String pendingKeyId, TransactionInfo transactionInfo, EncryptedCredentials authInfoExtra) throws TException
    {
        if (transactionInfo == null || authInfoExtra == null)
            throw new TException("transactionInfo or authInfoExtra is null!");
        // A null feature type passes the check above and makes this switch throw
        // NullPointerException rather than TException.
        switch (transactionInfo.getPaymentFeatureType()) {
            case PAYMENT:
                TrustDefenderMobile trustDefenderWrapper = null;

                // Credit card payments need a ThreatMetrix session; other methods send none
                if (transactionInfo.getPaymentMethod() == PaymentMethod.CREDIT_CARD) {
                    TrustDefenderMobile trustDefenderMobileWrapper2 = new TrustDefenderMobile();
                    // The session id is the device id followed by the amount as text; for example,
                    // device "d1" and amount "500" give "d1500", and a null part is appended as
                    // "null".
                    trustDefenderMobileWrapper2.setSessionID(transactionInfo.getDeviceId() + transactionInfo.getAmount());
                    // Only a THMStatusCode.THM_OK result keeps the object. Any other result throws below,
                    // and no payment is sent.
                    if (trustDefenderMobileWrapper2.doProfileRequest(AppHolder.getApplication(), transactionInfo.getAccountHolder(), transactionInfo.getIpAddress()) == THMStatusCode.THM_OK) {
                        trustDefenderWrapper = trustDefenderMobileWrapper2;
                    }
                    if (trustDefenderWrapper == null) {
                        throw new TException("TrustDefenderMobile is null!");
                    } else {
                        ServiceLocator.getPayment().setPaymentItems( pendingKeyId,
                                transactionInfo.getAmount(),
                                transactionInfo.getAuthList(),
                                authInfoExtra.getRsaKeyName(),
                                authInfoExtra.getEncryptedPassword(),
                                authInfoExtra.getEncryptedOtp(),
                                authInfoExtra.toLoginIdRequest(),
                                trustDefenderWrapper .getSessionID());
                        return;
                    }
                }
                // Non-card payments send the same fields as the card branch, but with a null
                // session id.
                ServiceLocator.getPayment().setPaymentItems( pendingKeyId,
                        transactionInfo.getAmount(),
                        transactionInfo.getAuthList(),
                        authInfoExtra.getRsaKeyName(),
                        authInfoExtra.getEncryptedPassword(),
                        authInfoExtra.getEncryptedOtp(),
                        authInfoExtra.toLoginIdRequest(),
                    null);
                return;
            case DEPOSIT:
                ServiceLocator.getPayment().sendPaymentNotice(pendingKeyId, transactionInfo.getReference(), transactionInfo.getSessionId(), authInfoExtra.getRsaKeyName(), authInfoExtra.getEncryptedPassword(), authInfoExtra.getEncryptedOtp(), authInfoExtra.toLoginIdRequest());
                return;
            // These four types make exactly the same call as DEPOSIT.
            case DEPOSIT_BANK:
            case DEPOSIT_ATM:
            case DEPOSIT_CONVENIENCE_STORE:
            case DEPOSIT_DEBIT:
                ServiceLocator.getPayment().sendPaymentNotice(pendingKeyId, transactionInfo.getReference(), transactionInfo.getSessionId(), authInfoExtra.getRsaKeyName(), authInfoExtra.getEncryptedPassword(), authInfoExtra.getEncryptedOtp(), authInfoExtra.toLoginIdRequest());
                return;
            case WITHDRAWAL:
                // Takes the same arguments as the deposits but goes through submitPaymentNotice.
                ServiceLocator.getPayment().submitPaymentNotice(pendingKeyId, transactionInfo.getReference(), transactionInfo.getSessionId(), authInfoExtra.getRsaKeyName(), authInfoExtra.getEncryptedPassword(), authInfoExtra.getEncryptedOtp(), authInfoExtra.toLoginIdRequest());
                return;
            case TRANSFER:
                // Transfers send depositAmount rather than amount, and bundle the bank name, extra
                // params and bank code into TransferType.
                ServiceLocator.getPayment().getPaymentSummary(pendingKeyId, transactionInfo.getTransferTarget(), transactionInfo.getSessionId(), transactionInfo.getOrderId(), transactionInfo.getDepositAmount(), new TransferType(transactionInfo.getBankName(), transactionInfo.getExtraParams(), transactionInfo.getBankCode()), authInfoExtra.getRsaKeyName(), authInfoExtra.getEncryptedPassword(), authInfoExtra.getEncryptedOtp(), authInfoExtra.toLoginIdRequest());
                return;
            // Any feature type not listed above ends here without a call being sent.
            default:
                throw new TException("unsupported getPaymentFeatureType!");
        }
    }

    public final void uploadFileWithProgress(Activity activity, String first, ResultCallback callback)
    {
        // The path in first is opened as a File; style 1 with a maximum of 100 suits
        // UploadProgressHandler, which sets whole percentages, and because the dialog cannot be
        // cancelled, only onComplete's dismiss removes it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(2131168108));
        progressDialog.setProgressStyle(1);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        LineAppBridge.getInstance().uploadFileAsMedia( new File(first), new UploadProgressHandler(this, progressDialog, callback));
    }
}
