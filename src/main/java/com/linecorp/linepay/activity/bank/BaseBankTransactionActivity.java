/*
 * Shared base for bank transaction screens: it holds the account, amount and limit data, the
 * amount input and the loader that subclasses fill in. The request token and the current amount
 * survive recreation through the saved-instance bundle. onCreate restores them before subclasses
 * call initViews, which puts the saved amount into the input. Account info is read from intent
 * extras at first start and again on onNewIntent, and the error view's button reruns
 * progressHelper.load.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.customview.MoneyInputView;
import com.linecorp.linepay.util.DrawableFactoryHolder;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.BalanceInfo;
import unnamed.PaySessionData;
import unnamed.PayAccountState;
import unnamed.StringUtils;

public abstract class BaseBankTransactionActivity extends PayBaseFragmentActivity
{
    protected String imageUrl;

    protected PaySessionData amountInfo;

    protected BalanceInfo limitInfo;

    protected BankAccountView accountView;

    protected PayAccountState accountInfo;

    /**
     * Written to the saved state only when non-empty.
     */
    protected String requestToken;

    protected MoneyInputView amountInput;

    /**
     * Only read by initViews to seed amountInput; it stays 0 when there is no saved state.
     */
    protected int amount;

    /**
     * Null until a subclass creates it; performOnErrorButtonClick calls load on it.
     */
    protected BankTransactionLoader progressHelper;

    protected Button nextButton;

    protected jp.quatenex.toybox.drawablefactory.ImageLoadRequest imageLoader;

    public BaseBankTransactionActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // bundle is null on first start, so amount keeps its default of 0.
        if (bundle != null)
        {
            String s = bundle.getString("EXTRA_REQUEST_TOKEN");
            if (s != null)
            {
                requestToken = s;
            }
            amount = bundle.getInt("EXTRA_AMOUNT", 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        if (StringUtils.isNotEmpty(requestToken))
        {
            bundle.putString("EXTRA_REQUEST_TOKEN", requestToken);
        }
        // Saves the input's live value rather than the amount field, so edits made since start
        // survive recreation. amountInput must already exist by this point.
        bundle.putInt("EXTRA_AMOUNT", amountInput.getCurrentAmount());
    }

    public abstract void onDone(View view);

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        loadAccountInfo(intent);
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        nextButton = (Button)findViewById(2131691961);
        amountInput = (MoneyInputView)findViewById(2131691920);
        // Needs onCreate to have restored amount before this runs.
        amountInput.setCurrentAmount(amount);
        accountView = (BankAccountView)findViewById(2131691919);
    }

    protected void initFromIntent(Intent intent)
    {
        imageLoader = DrawableFactoryHolder.createImageFactory();
        loadAccountInfo(intent);
    }

    @Override
    public void performOnErrorButtonClick(View view)
    {
        progressHelper.load();
    }

    private void loadAccountInfo(Intent intent)
    {
        // Both extras may be null when absent. imageLoader must already be created and accountView
        // found, which initFromIntent and initViews take care of in that order.
        accountInfo = (PayAccountState)intent.getSerializableExtra("intent_key_account_info_wrapper");
        FundingType fundingtype = (FundingType)intent.getSerializableExtra("intent_key_deposit_account_type");
        accountView.setAccountInfo(accountInfo, fundingtype, imageLoader);
    }

    protected void refreshDisplay()
    {
        amountInput.setTransactionSetupInfo(amountInfo);
        // The image is shown only when a URL is set and the layout contains the image view.
        if (!TextUtils.isEmpty(imageUrl))
        {
            DImageView dimageview = (DImageView)findViewById(2131691923);
            if (dimageview != null)
            {
                dimageview.setVisibility(0);
                DrawableFactoryHolder.setImageWithFactory(getDrawableFactory(), dimageview, imageUrl, this, 2130839825);
            }
        }
    }

    @Override
    protected void onActivityResult(int l, int i1, Intent intent)
    {
        super.onActivityResult(l, i1, intent);
        switch (l)
        {
        // Request code 101 opens the pay main screen whatever the result code.
        case 101:
            startActivity(IntentFactory.createPaySchemeServiceIntent(this, ActivityScreen.MAIN));
            break;

        default:
            break;
        }
    }
}
