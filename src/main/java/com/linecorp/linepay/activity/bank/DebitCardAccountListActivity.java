/*
 * Lists the user's debit-card deposit accounts and lets the user charge from one or add another.
 * initViews reads the account type and list mode from intent extras; onCreate then sets the
 * payment key for card deposits, takes the deposit config and auth settings from shared singletons
 * and asks DebitCardAccountLoader to load. Charging and refetching go through AsyncServiceApi with
 * the loader's callbacks while a blocking progress dialog shows. onActivityResult drives the add
 * flow: a success on request 400 opens card registration as request 300, and a success there
 * refetches the cards.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.ActivityUtil;

import java.util.List;

import unnamed.CardType;
import unnamed.AccountActionType;
import unnamed.AccountInfo;
import unnamed.AuthConfig;
import unnamed.AccountOptionType;
import unnamed.AccountSettings;
import unnamed.AlertDialogBuilder;
import unnamed.PayFlowType;
import unnamed.CardManager;
import unnamed.AsyncServiceApi;
import unnamed.MyProfileCache;
import unnamed.PayFlowState;
import unnamed.CacheableSettingsManager;
import unnamed.PaymentKey;

public class DebitCardAccountListActivity
    extends PayBaseFragmentActivity
{
    private DebitCardAccountAdapter adapter;

    DebitCardAccountLoader controller;

    AccountSettings depositConfig;

    AuthConfig bankDepositSettings;

    private ListView listView;

    /**
     * Parsed with valueOf in initViews, so a missing or unknown extra throws there.
     */
    CardType accountType;

    /**
     * In VIEW mode chargeAccount does nothing.
     */
    DebitCardListMode listMode;

    /**
     * Account limit for the current type; it stays 0 for types other than CARD_DEPOSIT.
     */
    protected int maxCount;

    protected String accountListTitle;

    public DebitCardAccountListActivity()
    {
    }

    final void showAccountLimitDialog(int count)
    {
        // The count is passed into the message format string.
        String s = getString(2131167785, Integer.valueOf(count));
        (new AlertDialogBuilder(this)).setMessage(s).setPositiveButton(2131166507, null).show();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Must run before the switch below, which reads the accountType that initViews sets.
        initViews();
        switch (accountType)
        {
        case CARD_DEPOSIT:
            paymentKey = new PaymentKey(PayFlowType.DEPOSIT_DEBIT, null);
            break;

        default:
            break;
        }
        depositConfig = PayFlowState.getInstance().getPaymentInfo();
        bankDepositSettings = CacheableSettingsManager.getInstance().getSettings();
        adapter = new DebitCardAccountAdapter(this);
        controller = new DebitCardAccountLoader(this);
        // Error-view retries call the same load with the same type.
        controller.loadAccounts(accountType);
    }

    @Override
    protected final String getScreenTextKey()
    {
        return "ACCOUNT_LIST";
    }

    @Override
    public final View createContentView()
    {
        return inflateContentView(2130903681);
    }

    @Override
    public final boolean applyScreenText(String s, String s1, String s2, String s3, String s4, boolean flag)
    {
        boolean flag1;
        // Only a shown INFO_TEXT is handled here, becoming the adapter's note. A hidden INFO_TEXT
        // goes to the superclass like any other key, and the rows refresh only once an adapter is
        // attached.
        if ("INFO_TEXT".equals(s) && flag)
        {
            adapter.setNoteText(s1);
            if (listView.getAdapter() != null)
            {
                updateListState();
            }
            flag1 = true;
        } else
        {
            flag1 = super.applyScreenText(s, s1, s2, s3, s4, flag);
        }
        return flag1;
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        listView = (ListView)findViewById(2131691914);
        accountType = CardType.valueOf(getIntent().getStringExtra("intent_key_bank_account_type"));
        switch (accountType)
        {
        case CARD_DEPOSIT:
            setHeaderTitle(2131167788);
            break;

        default:
            break;
        }
        listMode = DebitCardListMode.valueOf(getIntent().getStringExtra("intent_key_bank_account_list_mode"));
    }

    protected final void showAccounts(List<AccountInfo> list)
    {
        switch (accountType)
        {
        case CARD_DEPOSIT:
            maxCount = depositConfig.debitCardPolicy.maxAccountCount;
            break;

        default:
            break;
        }
        // -1 from the policy means no limit and becomes Integer.MAX_VALUE, so the header check
        // below always passes.
        if (maxCount == -1)
        {
            maxCount = 0x7fffffff;
        }
        adapter.setItems(list);
        adapter.hideFooter();
        listView.setAdapter(adapter);
        updateListState();
    }

    /** The loaded accounts replace the loading or error view. */
    final void hideEmptyState()
    {
        showContentView();
    }

    /** The list is emptied before showAccounts sets the new rows. */
    final void resetListView()
    {
        listView.setAdapter(null);
    }

    private void updateListState()
    {
        if (adapter != null)
        {
            // The header shows when more than one account is allowed or the count is still under
            // the limit. With maxCount 1 it shows for 0 accounts and hides for 1; with maxCount 3
            // it shows even at 3, and with maxCount 0 it stays hidden.
            if (1 < maxCount || adapter.getAccountCount() < maxCount)
            {
                adapter.setHeaderVisible(true);
            } else
            {
                adapter.setHeaderVisible(false);
            }
            // The adapter is re-set and notified, so a change to the header state takes effect at
            // once.
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void performOnErrorButtonClick(View view)
    {
        controller.loadAccounts(accountType);
    }

    protected final void onAccountRemoved(AccountInfo accountinfo)
    {
        Toast.makeText(this, 2131167792, 0).show();
        // Removal is by equals on the adapter's list; if no item matches, the rows stay the same
        // but the toast has already shown.
        adapter.items.remove(accountinfo);
        updateListState();
    }

    protected final void chargeAccount(AccountInfo accountinfo)
    {
        // VIEW mode and non-card types ignore the tap.
        if (listMode != DebitCardListMode.VIEW)
        {
            switch (accountType)
            {
            case CARD_DEPOSIT:
                {
                    DebitCardAccountLoader debitcardaccountloader = controller;
                    AccountActionType actiontype = AccountActionType.CHARGE;
                    debitcardaccountloader.activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                    // CardRedirectCallback receives the same account.
                    AsyncServiceApi.requestAccountAction(actiontype, accountinfo.accountId, AccountOptionType.NULL, new CardRedirectCallback(debitcardaccountloader, debitcardaccountloader.activity.handler, accountinfo));
                    break;
                }

            default:
                break;
            }
        }
    }

    public final void onAddAccount()
    {
        launchAccountSelector();
    }

    public final void onAccountsLoaded(List<AccountInfo> list)
    {
        // Unlike showAccounts, this leaves maxCount and the footer state as they were.
        adapter.setItems(list);
        updateListState();
    }

    protected final void launchAccountSelector()
    {
        ActivityUtil.checkAndRun(this, "DEPOSIT", new DepositGuideCallback(this, this));
    }

    @Override
    protected void onActivityResult(int l, int i1, Intent intent)
    {
        // Request 100 closes the screen only on RESULT_OK (-1).
        if (l == 100)
        {
            if (i1 == -1)
            {
                finish();
            }
        } else
        {
            if (l == 200)
            {
                // On success with a non-empty user id the selector is launched, and the screen
                // finishes on every result for this code.
                if (i1 == -1 && !TextUtils.isEmpty(MyProfileCache.getMyProfile(true).getUserId()))
                {
                    launchAccountSelector();
                }
                finish();
                return;
            }
            if (l == 400)
            {
                if (i1 == -1)
                {
                    // Passes true to registration when CardManager has no card at index 0.
                    boolean flag = false;
                    if (CardManager.getInstance().getCard(0) == null)
                    {
                        flag = true;
                    }
                    startActivityForResult(IntentFactory.createRegisterCreditCardIntent(this, flag, "DEPOSIT"), 300);
                    return;
                }
                // A declined guide with no accounts listed leaves nothing to show, so the screen
                // closes.
                if (adapter.getAccountCount() == 0)
                {
                    finish();
                    return;
                }
            } else
            {
                if (l == 300)
                {
                    if (i1 == -1)
                    {
                        DebitCardAccountLoader debitcardaccountloader = controller;
                        debitcardaccountloader.activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                        // Success after registration refetches the deposit cards through the
                        // loader's callback.
                        AsyncServiceApi.fetchDepositCards(new DebitCardListCallback(debitcardaccountloader, debitcardaccountloader.activity.handler));
                        return;
                    }
                    // Result -2 goes back to the account selector.
                    if (i1 == -2)
                    {
                        launchAccountSelector();
                        return;
                    }
                    if (adapter.getAccountCount() == 0)
                    {
                        finish();
                        return;
                    }
                }
            }
        }
    }
}
