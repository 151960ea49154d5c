/*
 * Handles a tap on a bank row by returning the chosen bank to the activity that opened the list,
 * then closing the list screen.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.view.View;

import unnamed.HistoryEntry;
import unnamed.HistoryRecord;

final class BankItemClickListener implements View.OnClickListener
{
    final BankListAdapter adapter;
    final HistoryEntry bank;
    
    BankItemClickListener(final BankListAdapter adapter, final HistoryEntry bank) {
        this.adapter = adapter;
        this.bank = bank;
    }
    
    @Override
    public final void onClick(final View view) {
        final BankListActivity activity = this.adapter.activity;
        final HistoryEntry bank = this.bank;
        final Intent intent = new Intent();
        // The entry is wrapped in a HistoryRecord so it can be stored as an intent extra under
        // this key.
        intent.putExtra("intent_key_bank_info_wrapper", new HistoryRecord(bank));
        // The result is set before finish so the opener's onActivityResult receives it.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
