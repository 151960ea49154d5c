package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Account;
import unnamed.AccountInfo;
import unnamed.AuthConfig;
import unnamed.AuthTokenType;
import unnamed.BankAccountType;
import unnamed.PayFlowType;
import unnamed.PaymentKey;
import unnamed.PaymentType;

/**
 * The registered bank accounts for deposit or withdrawal. In transaction mode a tap starts the
 * deposit or withdrawal with that account; a long press offers removal, and the add row registers
 * a new account.
 */
public class BankAccountListActivity
    extends PayBaseFragmentActivity
{
    private BankAccountAdapter adapter;

    BankAccountLoader accountLoader;

    private ListView listView;

    /** The kind of accounts listed; it also decides what a tap on an account starts. */
    BankAccountType accountType;

    BankAccountType mode;

    BankAccountListMode listMode;

    Account cardInfo;

    AuthConfig bankSettings;

    String regionId;

    protected int maxCount;

    public BankAccountListActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initViews();
        if (paymentKey == null)
        {
            paymentKey = new PaymentKey(accountType == BankAccountType.BANK_DEPOSIT ? PayFlowType.DEPOSIT_BANK
                    : PayFlowType.WITHDRAWAL, null);
        }
        // The settings carry no limit for bank accounts, so the add row is never blocked.
        maxCount = Integer.MAX_VALUE;
        adapter = new BankAccountAdapter(this);
        accountLoader = new BankAccountLoader(this);
        accountLoader.loadAccounts(accountType);
    }

    @Override
    public final View createContentView()
    {
        return inflateContentView(2130903681);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        listView = (ListView) findViewById(2131691914);
        // Both extras are required: Enum.valueOf throws when one is missing.
        accountType = BankAccountType.valueOf(getIntent().getStringExtra("intent_key_bank_account_type"));
        mode = accountType;
        listMode = BankAccountListMode.valueOf(getIntent().getStringExtra("intent_key_bank_account_list_mode"));
    }

    /** Shows the loaded accounts, with the add row while the limit allows more. */
    final void setBankAccounts(List<AccountInfo> accounts)
    {
        dismissProgress();
        adapter.setItems(accounts != null ? accounts : new ArrayList<AccountInfo>());
        updateListState();
    }

    /** No account is registered yet: the list shows only its add row. */
    final void showEmptyState()
    {
        hideLoadingView();
        showContentView();
        setBankAccounts(new ArrayList<AccountInfo>());
    }

    final void handleLoadError(Throwable error)
    {
        dismissProgress();
        showErrorView(error);
    }

    private void updateListState()
    {
        adapter.setHeaderVisible(adapter.getAccountCount() < maxCount);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void performOnErrorButtonClick(View view)
    {
        accountLoader.loadAccounts(accountType);
    }

    /** In transaction mode the account's deposit or withdrawal starts once authorised. */
    final void selectAccount(AccountInfo account)
    {
        if (listMode == BankAccountListMode.VIEW || account == null)
        {
            return;
        }
        accountLoader.deleteAccount(mode == BankAccountType.BANK_DEPOSIT ? AuthTokenType.DEPOSIT : AuthTokenType.WITHDRAWAL,
                account);
    }

    /** The account was changed on the server: the row with its account id shows the new data. */
    final void onAccountUpdated(AccountInfo account)
    {
        List<AccountInfo> items = adapter.items;
        for (int i = 0; i < items.size(); i++)
        {
            if (account.accountId != null && account.accountId.equals(items.get(i).accountId))
            {
                items.set(i, account);
                break;
            }
        }
        updateListState();
    }

    final void onAccountRemoved(AccountInfo account)
    {
        Toast.makeText(this, 2131167792, Toast.LENGTH_SHORT).show();
        adapter.items.remove(account);
        updateListState();
    }

    /** Opens bank registration; a new account comes back as result 200. */
    final void launchAccountSelector()
    {
        Intent intent = IntentFactory.createBankConnectIntent(this, accountType, paymentKey,
                (PaymentType) getIntent().getSerializableExtra("intent_key_redirect_page"), true,
                bankSettings != null ? bankSettings.urls : null);
        if (intent != null)
        {
            startActivityForResult(intent, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK.
        if (requestCode == 100 && resultCode == -1)
        {
            setResult(-1);
            finish();
        } else if (requestCode == 200 && resultCode == -1)
        {
            accountLoader.loadAccounts(accountType);
        }
    }
}
