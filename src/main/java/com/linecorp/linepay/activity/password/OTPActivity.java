/*
 * Runs one-time-code authentication for a transaction passed in the launching intent. On a first
 * auth it applies the OTP change for the flow key; startAuth leads to requestOtp, which calls
 * authorizeTransfer with the current otpRequestToken and the resent flag. Replies reach
 * onOtpResult, which uses the two request tokens to tell a code-request reply, which enables input
 * and a countdown, from a transaction reply, which ends the screen with RESULT_OK. Confirming
 * either uploads the transfer source first or goes to confirmPayment, which hands OtpSubmitTask to
 * an executor, and onOtpSubmitted ends the flow through completePayment.
 */
package com.linecorp.linepay.activity.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.util.ErrorMessageUtil;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AsyncServiceApi;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.FeatureSettings;
import unnamed.OtpInfo;
import unnamed.PayException;
import unnamed.PayFlowState;
import unnamed.PayFlowType;
import unnamed.PaySessionData;
import unnamed.PaymentHelper;
import unnamed.StringUtils;
import unnamed.SymbolPosition;
import unnamed.TransactionInfo;

public class OTPActivity extends PayBaseFragmentActivity
{
    /**
     * These tokens identify the pending code request and the pending transaction request.
     * onOtpResult compares a reply's token against them to tell the two apart, then clears the
     * matched one, so a repeated reply with that token is ignored. Both survive recreation through
     * onSaveInstanceState.
     */
    String otpRequestToken = null;
    String transactionRequestToken = null;

    TransactionInfo transactionInfo;
    private boolean secondAuth;

    /**
     * False until a code-request reply reports requested; from then on it is passed as true with
     * every authorizeTransfer call.
     */
    private boolean resent = false;

    /**
     * Set from flowControlKey only on the first-auth path of onCreate.
     */
    private PayFlowType paymentType;

    private MoneyTextView amountView;
    private TextView messageView;

    private TextView noticeView;
    private TextView resendView;

    TextView countdownView;
    EditText otpInput;
    Button confirmButton;

    /**
     * Seeded in onOtpResult from the code's valid duration, for countdownRunnable to use.
     */
    int remainingSeconds;
    /**
     * Set through requestFinish. onActivityResult closes the screen on a non-OK result for request
     * 3298 only when this is true.
     */
    boolean needFinish;

    Runnable countdownRunnable = new CountdownTick(this);

    // Lets a cancelled result for request 3298 close this screen
    static boolean requestFinish(OTPActivity activity)
    {
        activity.needFinish = true;
        // Always returns true.
        return true;
    }

    /**
     * Transfers finish through TransferCompleteRunnable, posted to the UI thread; every other
     * feature type sets the result and closes at once.
     */
    static void completePayment(OTPActivity activity)
    {
        switch (activity.transactionInfo.getPaymentFeatureType())
        {
            case TRANSFER:
                activity.runOnUiThread(new TransferCompleteRunnable(activity));
                break;
            default:
                activity.finishWithResult();
                break;
        }
    }

    public static Intent newIntent(final Context context)
    {
        return new Intent(context, OTPActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Only non-null saved tokens overwrite the fields, so a bundle without them leaves both
        // fields null.
        if (savedInstanceState != null)
        {
            final String otpRequestToken = savedInstanceState.getString("EXTRA_OTP_REQUEST_TOKEN");
            if (otpRequestToken != null)
                this.otpRequestToken = otpRequestToken;

            final String transactionRequestToken = savedInstanceState.getString("EXTRA_TRANSACTION_REQUEST_TOKEN");
            if (transactionRequestToken != null)
                this.transactionRequestToken = transactionRequestToken;
        }

        // The transaction details and the second-auth flag come from the launching intent;
        // flowControlEnabled is set before initViews runs.
        this.transactionInfo = (TransactionInfo)getIntent().getSerializableExtra("intent_key_transaction_info");
        this.secondAuth = getIntent().getBooleanExtra("intent_key_2nd_auth", false);
        this.flowControlEnabled = true;

        initViews();

        // A first auth must apply the OTP feature change for the flow key, and OtpCallback handles
        // the reply. A second auth skips that step and requests a code at once through startAuth.
        // Without a flow key the screen shows a fatal error and sends no request.
        if (!this.secondAuth)
        {
            if (this.flowControlKey != null)
            {
                showLoadingView();
                paymentType = flowControlKey.getFlowType();
                AsyncServiceApi.applyChange(FeatureSettings.OTP,
                                  flowControlKey.getFlowType(),
                                  flowControlKey.getRequestKey(),
                                  new OtpCallback(this, handler));
            }
            else
            {
                showFatalError(new Throwable("Unknown - flowControlKey is NULL"));
            }
        }
        else
        {
            startAuth();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Empty tokens are not saved, so after recreation they come back as null.
        if (StringUtils.isNotEmpty(otpRequestToken))
        {
            outState.putString("EXTRA_OTP_REQUEST_TOKEN", otpRequestToken);
        }

        if (StringUtils.isNotEmpty(transactionRequestToken))
        {
            outState.putString("EXTRA_TRANSACTION_REQUEST_TOKEN", transactionRequestToken);
        }
    }

    @Override
    protected final String getScreenName()
    {
        return "AUTH_OTP";
    }

    @Override
    public final View getContentView()
    {
        return inflateContent(R.layout.pay_activity_otp);
    }

    @Override
    public final void startAuth()
    {
        // The base class step runs before the code request is sent.
        super.startAuth();

        requestOtp();
    }

    @Override
    protected final void initViews()
    {
        super.initViews();

        this.amountView = (MoneyTextView)findViewById(R.id.pay_otp_amount_view);
        this.messageView = (TextView)findViewById(R.id.pay_otp_message_view);
        this.noticeView = (TextView)findViewById(R.id.pay_otp_notice_view);
        this.resendView = (TextView)findViewById(R.id.pay_otp_resend_view);
        this.resendView.setOnClickListener(new OtpSubmitClick(this));

        this.countdownView = (TextView)findViewById(R.id.pay_otp_countdown_view);

        this.otpInput = (EditText)findViewById(R.id.pay_otp_input);
        // The code field accepts digits only, and every edit is reported to OtpInputWatcher.
        this.otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.otpInput.addTextChangedListener(new OtpInputWatcher(this));

        this.confirmButton = (Button)findViewById(R.id.pay_otp_confirm_button);

        // The amount is shown only when a session id exists. With session data it is styled with
        // the currency's symbol, fraction digits and symbol position (prefix when PREFIX); without
        // session data only the bare text is set.
        if (transactionInfo!= null && StringUtils.isNotEmpty(transactionInfo.getSessionId()))
        {
            PaySessionData sessionData = PayFlowState.getInstance().getSessionData();

            if (sessionData != null)
            {
                this.amountView.setAmountSize(15.f).setAllBold().setSymbolSize(15.f).setAmountColor(this.getResources().getColor(R.color.common_red40_color)).setSymbolColor(this.getResources().getColor(R.color.common_red40_color)).setSymbolMargin(2.0f).setAmount(sessionData.currency.symbol, sessionData.currency.fractionDigits, sessionData.currency.position == SymbolPosition.PREFIX).setAmountText(transactionInfo.getSessionId());
            }
            else
            {
                this.amountView.setAmountText(transactionInfo.getSessionId());
            }
        }
    }

    final void requestOtp()
    {
        // With no transaction info, no request is sent and only an error dialog appears.
        if (transactionInfo == null)
        {
            createErrorDialog(new Exception("TransactionInfo is null"));
        }
        else
        {
            // The blocking dialog and startRequest come before the call. OtpTokenCallback receives
            // its success and OtpErrorCallback its failure.
            showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            startRequest();
            AsyncServiceApi.authorizeTransfer(otpRequestToken, paymentType, transactionInfo.getReference(), transactionInfo.getTransferTarget(), transactionInfo.getSessionId(), resent, new OtpTokenCallback(this, handler), new OtpErrorCallback(this, handler));
        }
    }

    /**
     * Needs transactionInfo to be non-null.
     */
    public void onConfirm(View view)
    {
        // A transfer that carries a transfer source uploads it first, and OtpVerifyCallback takes
        // the result; every other case confirms directly.
        if (transactionInfo.getPaymentFeatureType() == PayFlowType.TRANSFER && !TextUtils.isEmpty(transactionInfo.getTransferSource()))
        {
            PaymentHelper sender = new PaymentHelper();
            sender.uploadFileWithProgress(this, transactionInfo.getTransferSource(), new OtpVerifyCallback(this));
        }
        else
        {
            confirmPayment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 3298, an OK result starts a fresh auth and so a new code request. Any other
        // result closes the screen only if needFinish was set. Other request codes are left to the
        // base class.
        if (resultCode == RESULT_OK && requestCode == 3298)
        {
            startAuth();
        }
        if (resultCode != RESULT_OK && requestCode == 3298 && needFinish)
        {
            finish();
        }
    }

    @Override
    protected final void onOtpResult(boolean success, String requestToken, boolean requested, OtpInfo otpInfo, String resultMessage, PayException throwable)
    {
        // Replies that arrive while the screen is finishing are dropped.
        if (!isFinishing())
        {
            // A success only dismisses the progress dialog and shows the sent-code alert; the
            // token fields stay as they are.
            if (success)
            {
                dismissBlockingDialog();
                DialogUtils.showAlert(this, R.string.pay_otp_sent_message, null);
            }
            else
            {
                // A failure result is routed by its token. A match with otpRequestToken is the
                // code-request reply, a match with transactionRequestToken is the transaction
                // reply, and a token that matches neither changes nothing.
                if (StringUtils.isNotEmpty(otpRequestToken) && requestToken.equals(otpRequestToken))
                {
                    finishRequest();

                    dismissBlockingDialog();

                    otpRequestToken = null;

                    // When requested is true, the screen is set up for the new code: the resend
                    // button, the phone number, the hint, the prefix notice and an empty, enabled
                    // input.
                    if (requested)
                    {
                        resent = true;
                        resendView.setBackgroundResource(R.drawable.pay_otpauthbtn_on);
                        resendView.setText(R.string.pay_otp_text1);
                        resendView.setPadding(DisplayUtils.dpToPx(12f), 0, DisplayUtils.dpToPx(12f), 0);

                        messageView.setText(otpInfo.getPhoneNo());

                        otpInput.setHint(R.string.pay_otp_input_hint);
                        otpInput.setEnabled(true);
                        otpInput.setText("");

                        noticeView.setVisibility(View.VISIBLE);
                        noticeView.setText(otpInfo.getOtpPrefix());

                        // Example: a valid duration of 180 restarts the countdown and shows it,
                        // while 0 or less hides the countdown view.
                        remainingSeconds = otpInfo.getValidDuration();
                        if (remainingSeconds > 0)
                        {
                            // Removing pending posts first keeps an earlier post of the same
                            // runnable from running alongside the new one after a resend.
                            handler.removeCallbacks(countdownRunnable);
                            handler.post(countdownRunnable);
                            countdownView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            countdownView.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        createErrorDialog(throwable);
                    }
                }
                else if (StringUtils.isNotEmpty(requestToken) && requestToken.equals(transactionRequestToken))
                {
                    finishRequest();

                    dismissBlockingDialog();

                    transactionRequestToken = null;

                    // When requested is true, the code is cleared and the screen returns
                    // RESULT_OK; otherwise showError opens an error dialog.
                    if (requested)
                    {
                        otpInput.setText("");
                        finishWithResult();
                    }
                    else
                    {
                        showError(throwable);
                    }
                }
            }
        }
    }

    final void finishWithResult()
    {
        Intent resultIntent = new Intent();

        // The auth info bundle is attached only when present; the result is RESULT_OK in both
        // cases.
        if (this.payAuthInfo != null)
        {
            resultIntent.putExtra("extra_pay_auth_info", this.payAuthInfo.toBundle());
        }

        setResult(RESULT_OK, resultIntent);
        finish();
    }

    final void confirmPayment()
    {
        showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);

        PaymentHelper sender = new PaymentHelper();

        // startRequest runs only for feature types that PaymentHelper counts as payment types. The
        // same flag goes to OtpSubmitTask, which runs on the executor from ThreadPools.
        boolean pt = PaymentHelper.isPaymentType(transactionInfo.getPaymentFeatureType());
        if (pt)
        {
            startRequest();
        }

        ThreadPools.getExecutor().execute(new OtpSubmitTask(this, sender, pt));
    }

    /** The request to start the OTP auth failed: the waiting ends; handleRequestError shows why. */
    final void onAuthRequestFailed()
    {
        dismissProgress();
    }

    /** After a failed OTP round both request tokens are dropped and the entered code cleared. */
    final void resetOtpState()
    {
        otpRequestToken = null;
        transactionRequestToken = null;
        // The null check covers a call made before initViews has set the field.
        if (otpInput != null)
        {
            otpInput.setText("");
        }
    }

    /** A wrong or rejected code is shown in the message line; null shows the general message. */
    final void showPasswordError(Throwable throwable)
    {
        if (messageView != null)
        {
            // The error text replaces the phone number shown in the same view.
            messageView.setText(throwable != null ? ErrorMessageUtil.getErrorMessage(this, throwable)
                    : getString(R.string.pay_generalerror_common_message));
            messageView.setTextColor(0xffff3600);
        }
    }

    /** The code was accepted: the payment completes. */
    final void onOtpSubmitted()
    {
        completePayment(this);
    }

    public final void showError(Throwable throwable)
    {
        // The throwable is handed to FinishOnErrorClick along with the dialog.
        showErrorDialog(throwable, new FinishOnErrorClick(this, throwable));
    }
}
