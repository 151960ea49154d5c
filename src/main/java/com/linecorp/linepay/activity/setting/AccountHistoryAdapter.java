package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.Transaction;

/**
 * Rows of the account history: one AccountHistoryListItem per transaction, reused through the
 * view's tag like the transfer request rows.
 */
public final class AccountHistoryAdapter extends PagedListAdapter<Transaction>
{
    public AccountHistoryAdapter(Context context)
    {
        super(context);
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent)
    {
        AccountHistoryListItem listItem;
        if (convertView == null)
        {
            listItem = new AccountHistoryListItem(context);
            listItem.setTag(listItem);
        }
        else
        {
            listItem = (AccountHistoryListItem) convertView.getTag();
        }
        Transaction transaction = (Transaction) getItem(index);
        listItem.setTextView(transaction.transactionTime, transaction.title, transaction.amount, transaction.memo);
        // Asks for the next page when the last row is bound.
        super.getView(index, convertView, parent);
        return listItem;
    }
}
