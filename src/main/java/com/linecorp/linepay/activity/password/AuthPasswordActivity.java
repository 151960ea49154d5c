/*
 * Collects a PIN that authorizes a pay action and hands the resulting auth info back to the caller
 * through setResult. onCreate reads the transaction, the auth request id and the second-auth flag
 * from the intent. submitIfFull then either asks the server for an LP_PINCODE auth using the flow
 * key, or goes straight to input when this is a second auth or there is no transaction. A complete
 * PIN is routed by onPasswordComplete to a background submit task, to a file upload of the
 * transfer source, or to startAuthTask. Callbacks and tasks report back through onSuccess,
 * onAuthError, resetState and onPasswordAuthenticated. requestToken survives recreation through
 * the saved-instance bundle and gates onAuthResult.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.activity.common.EncryptedCredentials;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AsyncServiceApi;
import unnamed.AuthType;
import unnamed.OtpInfo;
import unnamed.PayException;
import unnamed.PayFlowType;
import unnamed.ServiceLocator;
import unnamed.PaymentHelper;
import unnamed.RSAKey;
import unnamed.StringUtils;
import unnamed.TransactionInfo;

public class AuthPasswordActivity extends PayBasePasswordActivity {
    /**
     * Read from the intent; when true, no flow auth request is sent and completeAuth always
     * finishes directly with the auth info.
     */
    boolean is2ndAuth;
    String authRequestId;
    TransactionInfo transactionInfo;

    /**
     * Identifies the pending request. onAuthResult drops results whose id differs, and clears this
     * after a match so a repeated delivery is ignored.
     */
    String requestToken = null;
    /**
     * True when the intent carried no TransactionInfo; submitIfFull, onPasswordComplete and
     * completeAuth test it before they read transactionInfo.
     */
    boolean hasNoTransaction = false;

    // Issues a new RSA key when the auth info lacks any part of it
    static void prepareRsaKey(AuthPasswordActivity activity) throws Exception {
        if (activity.credentials == null) {
            activity.credentials = new EncryptedCredentials();
        }
        if (StringUtils.isEmpty(activity.credentials.getRsaKeyName()) || StringUtils.isEmpty(activity.credentials.getRsaNValue()) || StringUtils.isEmpty(activity.credentials.getRsaEValue())) {
            RSAKey rsaKey = ServiceLocator.getPayment().issueRSAKey();
            if (rsaKey == null) {
                throw new Exception("rsaKey is null. issueRSAKey failed");
            }
            activity.credentials.setRsaKeyName(rsaKey.keyName);
            activity.credentials.setRsaNValue(rsaKey.nValue);
            activity.credentials.setRsaEValue(rsaKey.eValue);
        }
    }

    /**
     * Only a first auth that has a TRANSFER transaction shows the transfer result; it is posted
     * with runOnUiThread so it runs on the UI thread whatever thread calls this. Every other case
     * finishes with the auth info.
     */
    static void completeAuth(AuthPasswordActivity activity) {
        if (!activity.is2ndAuth && !activity.hasNoTransaction) {
            switch (activity.transactionInfo.getPaymentFeatureType()) {
            case TRANSFER:
                activity.runOnUiThread(new TransferResultRunnable(activity));
                break;

            default:
                activity.finishWithAuthInfo();
                break;
            }
        } else {
            activity.finishWithAuthInfo();
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        // Restores the pending token after recreation, so a result that arrives later still
        // matches in onAuthResult.
        if (paramBundle != null) {
            String requestToken = paramBundle.getString("EXTRA_TRANSACTION_REQUEST_TOKEN");

            if (requestToken != null) {
                this.requestToken = requestToken;
            }
        }

        this.transactionInfo = (TransactionInfo) getIntent().getSerializableExtra("intent_key_transaction_info");
        authRequestId = getIntent().getStringExtra("intent_key_auth_request_id");

        if (transactionInfo == null) {
            hasNoTransaction = true;
        }

        this.is2ndAuth = getIntent().getBooleanExtra("intent_key_2nd_auth", false);
        this.customTitle = true;
        this.titleView.setText(2131168011);
        showMessage(2131168232, false);

        submitIfFull();
    }

    private void submitIfFull() {
        if (!is2ndAuth && !hasNoTransaction) {
            if (flowKey != null) {
                showProgress();
                // The progress stays up until AuthPasswordCallback reports back through
                // resultHandler.
                AsyncServiceApi.requestAuth(AuthType.LP_PINCODE, flowKey.getFlowId(), flowKey.getFlowKey(), new AuthPasswordCallback(this, resultHandler));
            } else {
                // Without a flow key no auth can be requested, so a flow error is shown instead of
                // the input.
                showFlowError(new Throwable("Unknown - flowControlKey is NULL"));
            }
        } else {
            proceedWithoutFlow();
        }
    }

    @Override
    final void resetInput() {
        super.resetInput();
        showMessage(2131168232, false);
    }

    @Override
    public final void onDigit(int digit) {
        super.onDigit(digit);
        showMessage(2131168232, false);
    }

    @Override
    final void onPasswordComplete(int[] digits) {
        // The digits are stored first, so the tasks started below read them from passwordState.
        passwordState.setDigits(digits);

        // A second auth or a call without a transaction skips the transaction-specific paths and
        // submits the PIN on the executor.
        if (is2ndAuth || hasNoTransaction) {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            ThreadPools.getExecutor().execute(new AuthPasswordSubmitTask(this));
        } else {
            // A transfer with an attached source uploads that file first, and PasswordSaveCallback
            // takes over when the upload ends; other cases go straight to startAuthTask.
            if (transactionInfo.getPaymentFeatureType() == PayFlowType.TRANSFER && !TextUtils.isEmpty(transactionInfo.getTransferSource())) {
                PaymentHelper paymentHelper = new PaymentHelper();
                String imageSource = transactionInfo.getTransferSource();
                paymentHelper.uploadFileWithProgress(this, imageSource, new PasswordSaveCallback(this));
            } else {
                startAuthTask();
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty or null token is not saved, so onCreate leaves requestToken null.
        if (StringUtils.isNotEmpty(this.requestToken)) {
            outState.putString("EXTRA_TRANSACTION_REQUEST_TOKEN", this.requestToken);
        }
    }

    @Override
    protected final String getAuthType() {
        return "AUTH_LP_PINCODE";
    }

    @Override
    protected final void onAuthResult(boolean hasResult, String requestId, boolean success, OtpInfo otpInfo, String email, PayException exception) {
        // A result counts only while the activity is not finishing and its id equals the pending
        // token; stale or foreign results are dropped.
        if (!isFinishing() && StringUtils.isNotEmpty(requestId) && requestId.equals(this.requestToken)) {
            cancelPendingRequest();
            dismissProgress();
            this.requestToken = null;

            if (success) {
                finishWithAuthInfo();
            } else {
                showError(exception);
            }
        }
    }

    @Override
    public void performOnErrorButtonClick(View view) {
        submitIfFull();
    }

    /**
     * The result is always RESULT_OK; the credentials bundle is attached only when credentials
     * exist, so a caller may get OK with no auth info extra.
     */
    final void finishWithAuthInfo() {
        Intent intent = new Intent();

        if (credentials != null) {
            intent.putExtra("extra_pay_auth_info", credentials.toBundle());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    final void startAuthTask() {
        showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        PaymentHelper paymentHelper = new PaymentHelper();
        // For payment types the entered digits are cleared from the input before the task runs;
        // the task still has them in passwordState.
        boolean isPaymentType = PaymentHelper.isPaymentType(transactionInfo.getPaymentFeatureType());

        if (isPaymentType) {
            clearInputs();
        }
        ThreadPools.getExecutor().execute(new PasswordRegisterTask(this, paymentHelper, isPaymentType));
    }

    /** The auth request was accepted: the PIN can be entered. */
    final void onSuccess() {
        proceedWithoutFlow();
    }

    final void onAuthError(Throwable error) {
        dismissProgress();
        showError(error);
    }

    /** After a failed submit the PIN is entered again from the start. */
    final void resetState() {
        resetInput();
        // The keyboard ignores taps while disabled (NumberKeyboardFragment.onClick checks
        // enabled), so it is turned back on for the new attempt.
        keyboardFragment.setEnabled(true);
    }

    final void onPasswordAuthenticated() {
        completeAuth(this);
    }

    final void clearInputs() {
        passwordInput.reset();
    }

    public final void showError(Throwable exception) {
        // The click listener receives the same exception that is shown.
        this.showErrorDialog(exception, new ResultDialogClickListener(this, exception));
    }

    private DialogInterface.OnClickListener dialogClickListener = new FinishActivityClickListener(this);
}
