package com.linecorp.linepay.activity.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.linecorp.linepay.PayBaseFragmentActivity;

import java.util.List;

import unnamed.HistoryEntry;

/**
 * Lists the banks that accept deposits. Tapping one returns it as the result in
 * "intent_key_bank_info_wrapper"; the bank list is fetched once per screen.
 */
public class BankListActivity extends PayBaseFragmentActivity
{
    ListView listView;
    BankListAdapter adapter;
    List<HistoryEntry> banks;
    private BankListLoader2 loader;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initViews();
        loader = new BankListLoader2(this);
        loader.load();
    }

    @Override
    public final View createContentView()
    {
        listView = new ListView(this);
        return listView;
    }

    @Override
    protected void performOnErrorButtonClick(View view)
    {
        loader.load();
    }
}
