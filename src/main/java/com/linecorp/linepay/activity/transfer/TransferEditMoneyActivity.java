/*
 * Takes the amount for a transfer to one receiver. onCreate sets the pay flow key, reads the
 * receiver id and chat id, builds the views and starts background tasks for the receiver and the
 * amount info. onDataLoaded shows the balance and caps input at the smaller of the balance and the
 * transfer maximum. The next button opens TransferActivity with request code 10: success closes
 * this screen, while a cancel keeps the returned intent and passes it into the next attempt.
 */
package com.linecorp.linepay.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.AmountChangeListener;
import com.linecorp.linepay.customview.MoneyInputView;
import com.linecorp.linepay.customview.MoneyTextView;
import com.linecorp.linepay.util.DrawableFactoryHolder;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AsyncServiceApi;
import unnamed.NumberUnit;
import unnamed.DialogUtils;
import unnamed.PayFlowState;
import unnamed.PayFlowType;
import unnamed.PaymentKey;
import unnamed.PayResultType;
import unnamed.PaySessionData;
import unnamed.SymbolPosition;
import unnamed.TransferAmountInfo;

public class TransferEditMoneyActivity extends PayBaseFragmentActivity implements View.OnClickListener,
        AmountChangeListener {

    /**
     * Builds the same intent as createIntent: the id goes under EXTRA_MID, which onCreate reads as
     * transferId.
     */
    public static Intent newIntent(Context context, String transferTicketId, String chatId) {
        Intent intent = new Intent(context, TransferEditMoneyActivity.class).putExtra("EXTRA_MID", transferTicketId)
                .putExtra("EXTRA_CHAT_ID", chatId);
        return intent;
    }

    String transferId;
    String chatId;
    /**
     * The intent returned by a canceled TransferActivity, passed back into the next
     * newTransferIntent; it is null until the first cancel.
     */
    Intent resultIntent;

    TransferAmountInfo transferData;
    String profileImageUrl;

    MoneyInputView amountInputView;
    View nextButton;

    MoneyTextView balanceView;

    final void showProfileImage() {
        // Draws nothing when there is no image URL or the view is not in the layout.
        if (!TextUtils.isEmpty(profileImageUrl)) {
            DImageView view = (DImageView) findViewById(2131691923);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                DrawableFactoryHolder.setImageWithFactory(getDrawableFactory(), view, profileImageUrl, this, 2130839825);
            }
        }
    }

    /** The amount edit screen for a transfer to mid in the chat chatId (the extras onCreate reads). */
    public static Intent createIntent(Context context, String mid, String chatId) {
        return new Intent(context, TransferEditMoneyActivity.class).putExtra("EXTRA_MID", mid).putExtra("EXTRA_CHAT_ID", chatId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        paymentKey = new PaymentKey(PayFlowType.TRANSFER, null);
        observePayResult = true;

        Intent intent = getIntent();
        transferId = intent.getStringExtra("EXTRA_MID");
        chatId = intent.getStringExtra("EXTRA_CHAT_ID");

        initViews();
        loadData();
    }

    private void loadData() {
        // The loading view stays up while LoadTransferAmountTask runs off the main thread; the
        // error button repeats this.
        showLoadingView();
        Executor tp = ThreadPools.getExecutor();
        tp.execute(new LoadTransferAmountTask(this));
    }

    @Override
    public void performOnErrorButtonClick(View v) {
        loadData();
    }

    final void onDataLoaded(TransferAmountInfo data) {
        transferData = data;
        PaySessionData session = PayFlowState.getInstance().getSessionData();
        if (session != null) {
            // With no session data, the balance keeps the view's existing symbol settings and only
            // its text is set.
            NumberUnit balance = PayFlowState.getInstance().getSessionData().currency;
            balanceView.setAmount(balance.symbol, balance.fractionDigits, balance.position == SymbolPosition.PREFIX);
        }

        balanceView.setAmountText(data.balance.amount);

        // The input maximum is the smaller of the limit and the balance. For example, a limit max
        // of "100000" and a balance of "2500.5" give 2500.5, which the int cast below truncates to
        // 2500.
        double layoutLimit = Double.parseDouble(data.limit.max);
        double remainingBalance = Double.parseDouble(data.balance.amount);
        double targetAmount = (remainingBalance <= layoutLimit) ? remainingBalance : layoutLimit;

        amountInputView.setMaxAmount((int) targetAmount);
    }

    @Override
    public final View createContentView() {
        return inflateContentView(R.layout.com_linepay_activity_transfer_editmoney);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        setHeaderTitle(R.string.pay_transfer);

        PaySessionData session = PayFlowState.getInstance().getSessionData();
        // Without session data the symbol counts as a suffix, giving a 2 margin instead of 5.
        boolean hasPrefix = session != null ? session.currency.position == SymbolPosition.PREFIX : false;

        ImageView transferCheckImage = (ImageView) findViewById(R.id.transfer_image);
        TextView transferToText = (TextView) findViewById(R.id.text_transfer_to);

        float moneyFontSize = 14f;
        balanceView = (MoneyTextView) findViewById(R.id.total_balance);
        balanceView.setSymbolSize(13f).setAmountSize(moneyFontSize).setSymbolMargin((hasPrefix) ? 5.0f : 2.0f)
                .setAllColor(getResources().getColor(R.color.color_666666_133d0513));

        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        // Stays disabled until onAmountChanged sees a valid amount, which needs transferData to be
        // loaded.
        nextButton.setEnabled(false);

        amountInputView = (MoneyInputView) findViewById(R.id.view_amount_input);
        amountInputView.setAmountChangedListener(this);
        amountInputView.setTitle(getString(R.string.pay_amount_input_transfer_title));

        Executor tp = ThreadPools.getExecutor();
        tp.execute(new LoadReceiverTask(this, transferCheckImage, transferToText));
    }

    @Override
    public final void onAmountChanged(int amount) {
        if (transferData != null) {
            // Enabled only for an amount above zero and at least the minimum. With a minimum of
            // "1000", 999 keeps the button disabled and 1000 enables it. Before data loads, the
            // button state is left as it is.
            nextButton.setEnabled(amount > 0 && amount >= Double.valueOf(transferData.limit.min).doubleValue());
        }
    }

    @Override
    public final void onAmountInvalid(int reason) {
        double defaultAmount = Double.valueOf(transferData.balance.amount).doubleValue();

        // The zero-balance alert appears only when both the reason and the balance are 0; every
        // other case gets the limit alert.
        if (reason == defaultAmount && defaultAmount == 0.0) {
            DialogUtils.showAlertDialog(this, getString(R.string.pay_alert_balance_zero), null);
        } else {
            DialogUtils.showAlertDialog(this, getString(R.string.pay_alert_exceed_transfer_limit), null);
        }
    }

    @Override
    protected final void onPayResult(PayResultType resultType) {
        // Results that change the balance trigger a fresh balance fetch behind a blocking dialog.
        if (PayResultType.isBalanceChanging(resultType)) {
            showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchBalance(new FileOpenClickListener(this, handler));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == nextButton) {
            // Passes the current amount and any intent kept from a canceled earlier attempt.
            startActivityForResult(TransferActivity.newTransferIntent(this, transferId, chatId,
                    amountInputView.getCurrentAmount(), null, resultIntent),
                    10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
        case 10:
            // A successful transfer closes this screen; a cancel keeps the returned intent for the
            // next try.
            if (resultCode == RESULT_OK) {
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                resultIntent = intent;
            }
        }
    }
}
