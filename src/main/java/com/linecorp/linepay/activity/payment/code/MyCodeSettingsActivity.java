/*
 * Settings screen for choosing whether code payments use balance or a credit card. Loading runs a
 * background task behind the loading view; showPaymentMethods builds one PaymentMethodView per
 * supported method in the list and preselects the one named in the intent extras. The activity
 * listens to those views: selection keeps the two radio buttons exclusive and tracks selectedView,
 * while card info and card registration come back through onActivityResult under request codes 100
 * and 400. Confirming applies the selection through the async API with a refresh callback, and
 * finishWithResult returns RESULT_OK with the reload flag.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.ActivityPayLauncher;
import com.linecorp.linepay.util.ActivityUtil;

import java.util.List;

import unnamed.AccountInfo;
import unnamed.AuthConfig;
import unnamed.BalanceInfo;
import unnamed.PaymentMethod;
import unnamed.Account;
import unnamed.CardManager;
import unnamed.CardAuthApi;
import unnamed.AsyncServiceApi;
import unnamed.PayFlowState;
import unnamed.PayResultType;

public class MyCodeSettingsActivity extends PayBaseFragmentActivity
    implements PaymentMethodListener
{

    /**
     * Its urls feed the deposit dialog, so it must be set before onBalanceRequested runs.
     */
    AuthConfig accountInfo;
    PaymentMethodView balanceView;
    /**
     * Starts null and is passed as is to the balance view.
     */
    BalanceInfo balance;
    PaymentMethodView creditCardView;
    private Button confirmButton;
    /**
     * Read from the launching intent on every load and echoed back unchanged by finishWithResult.
     */
    private boolean needReloadOnetimeKey;
    /**
     * Null until a method is preselected or chosen; onConfirm dereferences it.
     */
    PaymentMethodView selectedView;
    private LinearLayout settingsContainer;
    Account userInfo;

    public MyCodeSettingsActivity()
    {
        balance = null;
    }

    private void loadPaymentMethods()
    {
        // getExtras() must be non-null, so launching this screen without extras throws here.
        needReloadOnetimeKey = getIntent().getExtras().getBoolean("intent_key_is_need_relad_onetime_key", false);
        showLoadingView();
        jp.quatenex.line.androig.util.ThreadPools.getBackgroundExecutor().execute(new MyCodeLoadTask(this));
    }

    public void onConfirm(View view)
    {
        showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        // The card's account id is sent only when the selected view holds a card; a balance
        // selection sends null.
        AsyncServiceApi.applyPaymentMethod(selectedView.getPaymentType(), selectedView.getCreditCard() != null ? selectedView.getCreditCard().accountId : null, new MyCodeRefreshCallback(this, handler));
    }

    final void finishWithResult()
    {
        Intent intent = new Intent();
        intent.putExtra("intent_key_is_need_relad_onetime_key", needReloadOnetimeKey);
        // -1 is RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    public final View createContentView()
    {
        return inflateLayout(0x7f03029e);
    }

    public void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        if(j == -1)
        {
            // Request 100 comes from onInfoRequested and 400 from onRegisterRequested.
            if(i == 100)
            {
                if(creditCardView != null)
                {
                    // The card info screen returns a position, and 0 is used when the extra is
                    // absent.
                    int k = intent.getIntExtra("extra_key_position", 0);
                    creditCardView.bindCreditCard(CardManager.getInstance().getCard(k));
                    creditCardView.setCheckRadioButton(true);
                    onMethodSelected(PaymentMethod.CREDIT_CARD);
                }
            } else
            if(i == 400)
            {
                showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                // After a registration the card list is refetched behind a progress dialog, and
                // the card method is selected at once without waiting for the fetch.
                AsyncServiceApi.fetchCreditCards(new MyCodeBalanceCallback(this, handler));
                if(creditCardView != null)
                {
                    creditCardView.setCheckRadioButton(true);
                    onMethodSelected(PaymentMethod.CREDIT_CARD);
                }
            }
        } else
        if(i == 100 && creditCardView != null)
        {
            // When the card info screen returns without RESULT_OK, the view is rebound to the card
            // at the returned position, or to the default card when that position has none.
            int l = intent.getIntExtra("extra_key_position", 0);
            AccountInfo accountinfo = CardManager.getInstance().getCard(l);
            if(accountinfo == null)
            {
                accountinfo = CardManager.getInstance().getDefaultCard();
            }
            creditCardView.bindCreditCard(accountinfo);
        }
        // && binds tighter than ||, so the button is enabled when either view exists and is
        // checked; e.g. a checked balance view alone with no card view gives true.
        if(creditCardView != null && creditCardView.isChecked() || balanceView != null && balanceView.isChecked())
        {
            confirmButton.setEnabled(true);
            return;
        } else
        {
            confirmButton.setEnabled(false);
            return;
        }
    }

    protected final void onPayResult(PayResultType result)
    {
        // Both reloads can start for the same result, each with its own progress dialog; needsNotice
        // runs in every case.
        if(PayResultType.isIdentificationResult(result))
        {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchUserInfo(new MyCodeUserInfoCallback(this, handler));
        }
        if(PayResultType.isBalanceChanging(result))
        {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchBalance(new MyCodeTransactionCallback(this, handler));
        }
        PayResultType.needsNotice(result);
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        isSettingsScreen = true;
        initViews();
        loadPaymentMethods();
    }

    protected final void initViews()
    {
        super.initViews();
        settingsContainer = (LinearLayout)findViewById(0x7f0f09da);
        confirmButton = (Button)findViewById(0x7f0f09db);
        setHeaderTitle(0x7f070af1);
    }

    public void performOnErrorButtonClick(View view)
    {
        loadPaymentMethods();
    }

    final void showPaymentMethods(List<PaymentMethod> list)
    {
        hideLoadingView();
        // Only BALANCE and CREDIT_CARD get a view and other methods are skipped; a method listed
        // twice adds two views, but the field keeps the later one.
        for(PaymentMethod paymentmethod : list)
        {
            switch(paymentmethod)
            {
            case BALANCE:
                balanceView = new PaymentMethodView(this);
                balanceView.setBalanceView(PaymentMethod.BALANCE, balance, userInfo, this);
                settingsContainer.addView(balanceView);
                continue;

            case CREDIT_CARD:
                creditCardView = new PaymentMethodView(this);
                creditCardView.setCreditCardView(PaymentMethod.CREDIT_CARD, CardManager.getInstance().getDefaultCard(), this);
                settingsContainer.addView(creditCardView);
                continue;

            default:
                continue;
            }
        }
        String s = getIntent().getExtras().getString("intent_key_payment_method");
        if(!TextUtils.isEmpty(s))
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant, and when
            // the matching view was never built nothing is preselected.
            PaymentMethod paymentmethod1 = PaymentMethod.valueOf(s);
            if(paymentmethod1 == PaymentMethod.BALANCE)
            {
                if(balanceView != null)
                {
                    balanceView.setCheckRadioButton(true);
                    selectedView = balanceView;
                    confirmButton.setEnabled(true);
                }
            } else
            if(paymentmethod1 == PaymentMethod.CREDIT_CARD && creditCardView != null)
            {
                String s1 = getIntent().getExtras().getString("intent_key_line_payment_account_id");
                // The account id maps to a position and then to a card; with no card there,
                // nothing is preselected and the button is left as it was.
                AccountInfo accountinfo = CardManager.getInstance().getCard(CardManager.getInstance().getPosition(s1));
                if(accountinfo != null)
                {
                    creditCardView.bindCreditCard(accountinfo);
                    creditCardView.setCheckRadioButton(true);
                    confirmButton.setEnabled(true);
                    selectedView = creditCardView;
                }
            }
        }
    }

    public final void onBalanceRequested()
    {
        (new com.linecorp.linepay.customview.DepositChargeDialog(this, userInfo, PayFlowState.getInstance().getPaymentInfo(), accountInfo.urls, null)).show(false);
    }

    public final void onInfoRequested()
    {
        if(creditCardView != null)
        {
            // getCreditCard() must be non-null here; its account id gives the position passed to
            // the card info screen, whose result comes back under request 100.
            int position = CardManager.getInstance().getPosition(creditCardView.getCreditCard().accountId);
            startActivityForResult(IntentFactory.createCardInfoIntent(this, position, false), 100);
        }
    }

    public final void onMethodSelected(PaymentMethod paymentmethod)
    {
        // Confirm is enabled for any method, but only BALANCE and CREDIT_CARD change the radios
        // and selectedView.
        confirmButton.setEnabled(true);
        if(paymentmethod == PaymentMethod.BALANCE)
        {
            if(balanceView != null)
            {
                balanceView.setCheckRadioButton(true);
            }
            if(creditCardView != null)
            {
                creditCardView.setCheckRadioButton(false);
            }
            // selectedView becomes null if the balance view was never built.
            selectedView = balanceView;
            return;
        }
        if(paymentmethod == PaymentMethod.CREDIT_CARD)
        {
            if(balanceView != null)
            {
                balanceView.setCheckRadioButton(false);
            }
            if(creditCardView != null)
            {
                creditCardView.setCheckRadioButton(true);
            }
            selectedView = creditCardView;
        }
    }

    public final void onRegisterRequested()
    {
        // The launcher carries 400, the code onActivityResult treats as a registration return.
        ActivityUtil.launchWithLock(this, CardAuthApi.checkType, new ActivityPayLauncher(this, 400));
    }
}
