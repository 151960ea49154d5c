/*
 * Feeds the bank list screen. Each row is a BankView bound to one HistoryEntry, the shared image
 * loader and a position style, and a click on a row returns that bank. Rows are recycled, so every
 * getView call rebinds the row and replaces its click listener.
 */
package com.linecorp.linepay.activity.bank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import com.linecorp.linepay.util.DrawableFactoryHolder;

import unnamed.HistoryEntry;

public final class BankListAdapter extends BaseAdapter
{
    BankListActivity activity;
    protected List<HistoryEntry> banks;
    ImageLoadRequest imageLoader;
    
    public BankListAdapter(final BankListActivity activity, final List<HistoryEntry> banks) {
        this.activity = activity;
        this.banks = banks;
        // Made once per adapter and shared by all rows.
        this.imageLoader = DrawableFactoryHolder.createImageFactory();
    }
    
    @Override
    public final int getCount() {
        return this.banks.size();
    }
    
    @Override
    public final Object getItem(final int n) {
        return null;
    }
    
    @Override
    public final long getItemId(final int n) {
        return 0L;
    }
    
    @Override
    public final View getView(final int n, View view, final ViewGroup viewGroup) {
        if (view == null) {
            view = new BankView(this.activity);
        }
        final BankView bankView = (BankView)view;
        final HistoryEntry bank = this.banks.get(n);
        ListPosition listPosition;
        // Row 0 is always TOP, even in a one-item list. The last row is BOTTOM only when the list
        // view has no footer; with a footer below it, it stays MIDDLE. For three rows and no
        // footer the styles are TOP, MIDDLE, BOTTOM; with a footer they are TOP, MIDDLE, MIDDLE.
        if (n == 0) {
            listPosition = ListPosition.TOP;
        }
        else if (n == this.banks.size() - 1 && this.activity.listView.getFooterViewsCount() <= 0) {
            listPosition = ListPosition.BOTTOM;
        }
        else {
            listPosition = ListPosition.MIDDLE;
        }
        bankView.bind(bank, this.imageLoader, listPosition);
        // A new listener is set on every bind, because a recycled view still holds the listener
        // for the bank it showed before.
        bankView.setOnClickListener(new BankItemClickListener(this, bank));
        return bankView;
    }
}
