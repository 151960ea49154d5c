/*
 * Runs one payment for a transaction id as a small step machine held in status. A fresh start
 * begins at RESERVED; a restored one takes its step from the saved state. initViews starts
 * loadData, which runs a PaymentDataLoader on a background executor, and showPaymentStep then adds
 * either the pay fragment or the confirm screen to contentLayout. After the auth screen returns OK
 * for request 3298, showConfirmScreen either opens the scheme URL and finishes or shows
 * PaymentConfirmFragment. A different transaction id arriving through onNewIntent or
 * checkTransactionId raises a dialog and sets transactionMismatch.
 */
package com.linecorp.linepay.activity.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.linecorp.linepay.activity.common.EncryptedCredentials;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.PayNavigator;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountType;
import unnamed.AsyncServiceApi;
import unnamed.AuthConfig;
import unnamed.BalanceInfo;
import unnamed.DialogUtils;
import unnamed.OperationType;
import unnamed.PayFlowState;
import unnamed.PayFlowType;
import unnamed.PayResultType;
import unnamed.PaymentCache;
import unnamed.PaymentItem;
import unnamed.PaymentMethod;
import unnamed.PaymentInformation;
import unnamed.PaymentInfoType;
import unnamed.ScreenMode;
import unnamed.StringUtils;
import unnamed.Account;
import unnamed.PaySessionData;
import unnamed.TransactionInfo;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.PaymentCache;

public class PaymentActivity extends PayBaseFragmentActivity implements PaymentStepHost
{
    /**
     * URL opened by cancelAndFinish, and only when it is non-empty; the request's return URL goes
     * with it.
     */
    String cancelUrl;
    public AuthConfig authConfig;

    /**
     * Comes from the intent extra on a fresh start or from the saved state on recreation, and is
     * compared with incoming ids in showTransactionDialog.
     */
    String transactionId = null;
    /** The payer's display name from the request info or the auth data. */
    String payerName;
    /** The pay settings (menus, urls) the payment screens read. */
    AuthConfig paymentManager;
    /**
     * Stays null until the loaded request is set; onBackPressed treats null, or an empty
     * transaction id, as no payment in progress.
     */
    PaymentInformation paymentRequestInfo = null;
    /**
     * Reset from PayFlowState's session data on every loadData call.
     */
    PaySessionData paymentAccount = null;
    /**
     * The mismatch dialog; showTransactionDialog dismisses any earlier one before it creates
     * another, so at most one is open.
     */
    AlertDialog2 transactionDialog = null;
    /** Credentials already entered for this payment, handed on to the auth screen; null when none. */
    EncryptedCredentials requestOptions;

    /**
     * Created lazily from ThreadPools on the first load and reused when the data is reloaded.
     */
    private Executor executor = null;

    /**
     * Saved and restored with the instance state; showPaymentStep acts on it, and
     * showConfirmScreen moves it to AUTH_WAIT.
     */
    PaymentStep status = PaymentStep.NONE;

    /**
     * Built only in the RESERVED step; onDone reads its payment request, so the done button must
     * not work before it exists.
     */
    PaymentPayFragment payFragment;
    /**
     * Non-null while the confirm screen exists; the error button then re-requests its data instead
     * of closing the activity.
     */
    PaymentConfirmFragment confirmFragment;

    // View
    LinearLayout contentLayout;
    Button doneButton;

    public static Intent createIntent(Context context, String transactionId)
    {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("EXTRA_TRANSACTION_ID", transactionId);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task gets the intent through
        // onNewIntent, where the id check runs, instead of a new activity being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            transactionId = savedInstanceState.getString("EXTRA_TRANSACTION_ID");
            paymentRequestInfo = (PaymentInformation) savedInstanceState.getSerializable(SAVE_INSTANCE_PAYMENT_REQUEST_INFOO);
            status = (PaymentStep) savedInstanceState.getSerializable(SAVE_INSTANCE_STATUS);

            // a restored auth wait reloads its data first
            if (status == PaymentStep.AUTH_WAIT)
            {
                status = PaymentStep.GET_AUTH_WAIT_DATA;
            }
        }
        else
        {
            // A fresh start has no loaded data, so the flow begins at the pay step.
            transactionId = getIntent().getStringExtra("EXTRA_TRANSACTION_ID");
            status = PaymentStep.RESERVED;
        }

        // initViews ends with loadData, so loading starts here in both branches.
        initViews();
        viewInitialized = true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private static final String SAVE_INSTANCE_PAYMENT_REQUEST_INFOO = "SAVE_INSTANCE_PAYMENT_REQUEST_INFOO";
    private static final String SAVE_INSTANCE_STATUS = "SAVE_INSTANCE_STATUS";

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The transaction id is saved under the same key as the intent extra, so both paths in
        // onCreate read it the same way.
        outState.putString("EXTRA_TRANSACTION_ID", transactionId);
        outState.putSerializable(SAVE_INSTANCE_PAYMENT_REQUEST_INFOO, paymentRequestInfo);
        outState.putSerializable(SAVE_INSTANCE_STATUS, status);
    }

    // - PayBaseFragmentActivity

    @Override
    public final View getContentView()
    {
        return inflateView(2130903717);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        setHeaderTitle(2131167738);
        initHeader();

        contentLayout = (LinearLayout) findViewById(2131692035);
        doneButton = (Button) findViewById(2131692037);
        // Hidden until showPaymentStep reaches RESERVED and shows it.
        doneButton.setVisibility(View.GONE);

        loadData();
    }

    final void loadData()
    {
        // Clearing confirmFragment means an error during this load finishes the activity rather
        // than retrying a stale confirm request.
        transactionMismatch = false;
        confirmFragment = null;
        paymentAccount = PayFlowState.getInstance().getSessionData();

        if (executor == null)
        {
            executor = ThreadPools.getExecutor();
        }
        // Loading runs off the UI thread; the loader receives this activity.
        executor.execute(new PaymentDataLoader(this));
    }

    @Override
    public void performOnErrorButtonClick(View v)
    {
        if (confirmFragment != null)
        {
            confirmFragment.requestData();
            return;
        }

        finish();
    }

    @Override
    public void onBackPressed()
    {
        // With no loaded transaction there is nothing to cancel, so back behaves normally.
        if (paymentRequestInfo == null || TextUtils.isEmpty(paymentRequestInfo.transactionId))
        {
            super.onBackPressed();
            return;
        }

        // back is ignored during the AUTH step
        if (status != PaymentStep.AUTH)
        {
            // The confirm message depends on whether the operation is REGISTER or any other type.
            DialogUtils.showConfirm(this, paymentRequestInfo.operationType == OperationType.REGISTER ? getResources().getString(2131168037)
                    : getResources().getString(2131168036), new RetryDialogClickListener(this));
        }
    }

    /**
     * Dereferences paymentRequestInfo, so it must be called only after the request is loaded. The
     * cancel call is asynchronous, and the cache refresh and clear run at once without waiting for
     * it.
     */
    static void cancelAndFinish(PaymentActivity activity)
    {
        if (!TextUtils.isEmpty(activity.paymentRequestInfo.transactionId))
        {
            AsyncServiceApi.cancelTransaction(activity.paymentRequestInfo.transactionId, new EmptyPaymentCallback(activity, activity.handler));
            // Cache failures are swallowed so that opening cancelUrl and finish still run.
            try
            {
                PaymentCache.refresh();
                PaymentCache.clear();
            }
            catch (Exception e)
            {
                // failures here are ignored
            }
        }
        if (!TextUtils.isEmpty(activity.cancelUrl))
        {
            PayNavigator.openUriInPackage(activity, activity.cancelUrl, activity.paymentRequestInfo.returnUrl);
        }
        activity.finish();
    }

    // ======== TransactionId Protection ========

    @Override
    protected final void checkTransactionId(String transactionId)
    {
        // The dialog is raised before the base class check runs.
        showTransactionDialog(transactionId);

        super.checkTransactionId(transactionId);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        String newTransactionId = intent.getStringExtra("EXTRA_TRANSACTION_ID");
        // Only the dialog is raised here; transactionId itself is not changed by the new intent.
        showTransactionDialog(newTransactionId);

        super.onNewIntent(intent);
    }

    /* package */volatile boolean transactionMismatch = false;

    /**
     * A null id, or one equal to the current id, only closes an earlier dialog and leaves
     * transactionMismatch as it was. For example, with current id "A", an incoming "B" sets the
     * flag and shows the dialog, while another "A" just dismisses any open dialog.
     */
    private synchronized void showTransactionDialog(String newTransactionId)
    {
        if (transactionDialog != null && transactionDialog.isShowing())
        {
            transactionDialog.dismiss();
        }
        transactionDialog = null;

        if (newTransactionId != null && !transactionId.equals(newTransactionId))
        {
            transactionMismatch = true;
            // The positive button's listener gets the new id; the negative button's listener only
            // gets this activity.
            transactionDialog = new AlertDialogBuilder(this).setPositiveButton(2131166507, new AccountSelectDialogListener(this, newTransactionId))
                    .setNegativeButton(2131166189, new DialogDismissClickListener(this))
                    .setMessage(getString(2131168056))
                    .create();
            transactionDialog.show();
        }
    }

    /**
     * RESERVED builds a new pay fragment from the loaded balance, card, PIN flag and session data;
     * GET_AUTH_WAIT_DATA goes straight to the confirm screen; every other step does nothing.
     */
    final void showPaymentStep(BalanceInfo balanceInfo, Account cardInfo, boolean hasPinCode, PaySessionData paymentAccount)
    {
    	FragmentTransaction transaction;
        switch (status)
        {
            case RESERVED:
                // An empty info string fills a format placeholder in the operation label, if it
                // has one.
                setButtonText(this.paymentRequestInfo.operationType, this.paymentRequestInfo.operationLabel, "");
                doneButton.setVisibility(View.VISIBLE);

                // Clearing the container first keeps a reload from stacking a second screen under
                // the new one.
                contentLayout.removeAllViews();
                this.payFragment = new PaymentPayFragment();
                this.payFragment.paymentRequestInfo = this.paymentRequestInfo;
                this.payFragment.imageLoader = getDrawableFactory();
                this.payFragment.balanceInfo = balanceInfo;
                this.payFragment.cardInfo = cardInfo;
                this.payFragment.needsAuth = hasPinCode;
                this.payFragment.pointInfo = paymentAccount;
                this.payFragment.host = this;
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(2131692035, this.payFragment);
                // commitAllowingStateLoss keeps the commit from throwing when it runs after the
                // state has been saved.
                transaction.commitAllowingStateLoss();
                break;

            case GET_AUTH_WAIT_DATA:
                showConfirmScreen();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the loaded screen: the progress dialog is closed and the content view replaces the
     * loading or error view.
     */
    final void updateViews()
    {
        dismissProgress();
        showContentView();
    }

    /**
     * A label from the request wins and is used as a format string, so "Pay %s" with info "1,000"
     * becomes "Pay 1,000". Without one, REGISTER and PAYMENT use fixed strings, and any other type
     * leaves the text as it was.
     */
    private void setButtonText(OperationType operationType, String operationLabel, String info)
    {
        if (StringUtils.hasText(operationLabel))
        {
            doneButton.setText(String.format(operationLabel, info));
        }
        else if (operationType == OperationType.REGISTER)
        {
            doneButton.setText(2131168093);
        }
        else if (operationType == OperationType.PAYMENT)
        {
            doneButton.setText(2131168081);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // OK moves on to the confirm screen. Any other result finishes only when the returned
            // data sets EXTRA_IS_FINISH to true; otherwise the user stays on the pay step.
            case 3298:
                if (resultCode == Activity.RESULT_OK)
                {
                    showConfirmScreen();
                }
                else
                {
                    boolean isFinish = (data != null) && data.getBooleanExtra("EXTRA_IS_FINISH", false);
                    if (isFinish)
                    {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected final void handleResult(PayResultType payResultType)
    {
        // The three checks are independent, so one result can start up to three fetches, each with
        // its own progress dialog.
        if (PayResultType.isBalanceChanging(payResultType))
        {
            showPayDialog(com.linecorp.linepay.DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchBalance(new BalanceInfoCallback(this, handler));
        }

        if (PayResultType.isIdentificationResult(payResultType))
        {
            showPayDialog(com.linecorp.linepay.DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchUserInfo(new CreditCardInfoCallback(this, handler));
        }

        if (PayResultType.isAccountListChanged(payResultType))
        {
            showPayDialog(com.linecorp.linepay.DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchAccountDetail(PaymentInfoType.HAS_DEPOSIT_ACCOUNT.getValue(), new PaymentSettingCallback(this, handler));
        }
    }

    // ======== Payment ========

    /** Drops what belongs to the previous transaction before another one is loaded. */
    final void resetPayment()
    {
        paymentRequestInfo = null;
        payFragment = null;
        confirmFragment = null;
        // Returning to RESERVED makes the next showPaymentStep build a fresh pay fragment.
        status = PaymentStep.RESERVED;
        // The null check covers a reset that runs before initViews has found the container.
        if (contentLayout != null)
        {
            contentLayout.removeAllViews();
        }
    }

    private void showConfirmScreen()
    {
        // Set before the branch so the saved state records it; a recreated activity turns it into
        // GET_AUTH_WAIT_DATA and returns here.
        status = PaymentStep.AUTH_WAIT;

        // In skip mode the flow hands off to the scheme URL and closes without showing any confirm
        // screen.
        if (paymentRequestInfo.screenMode == ScreenMode.SKIP_INTRO_AND_PAY_CONFIRM_SCREEN)
        {
            PayNavigator.openUriInPackage(this, paymentRequestInfo.schemeUrl, paymentRequestInfo.returnUrl);
            finish();
        }
        else
        {
            doneButton.setVisibility(View.GONE);

            contentLayout.removeAllViews();
            confirmFragment = new PaymentConfirmFragment(paymentRequestInfo.transactionId, new PaymentActivityHost(this));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(2131692035, confirmFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    public void onDone(View v)
    {
        TransactionInfo transactionInfo = this.payFragment.buildPaymentRequest();
        // True only when the auth list has exactly one item and that item pays by POINT: [POINT]
        // gives true, while [POINT, CREDIT_CARD] or [CREDIT_CARD] gives false.
        boolean authByCoupon = transactionInfo.getAuthList().size() == 1 && ((PaymentItem) transactionInfo.getAuthList().get(0)).paymentMethod == PaymentMethod.POINT;
        AsyncServiceApi.fetchAccountSettingsData(PayFlowType.PAYMENT, transactionInfo.getReference(), authByCoupon, new PaymentResultCallback(this, handler, transactionInfo));
    }

    // ========================================================
    // Payment Fragment
    // ========================================================

    @Override
    public final void updateButton(OperationType operationType, String operationLabel, String info)
    {
        setButtonText(operationType, operationLabel, info);
    }

    @Override
    public final void setButtonEnabled(boolean enabled)
    {
        doneButton.setEnabled(enabled);
    }

    @Override
    public final void showDoneButton()
    {
        // Turns the done button into a retry button with new text, background, color and click
        // listener.
        if (doneButton != null)
        {
            doneButton.setText(2131166475);
            doneButton.setBackgroundResource(2130840259);
            doneButton.setTextColor(getResources().getColor(2131624537));
            doneButton.setOnClickListener(new ActivityRetryClickListener(this));
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
