/*
 * Handles a tap on a currency row by storing that row's currency and redrawing the adapter.
 */
package unnamed;

import android.view.View;

import jp.quatenex.line.androig.paidcall.model.CallSetting;

final class CurrencySelectListener implements View.OnClickListener {
    final CurrencyAdapter adapter;
    final CallSetting item;

    CurrencySelectListener(final CurrencyAdapter adapter, final CallSetting item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(final View v) {
        PaidCallPrefs.setCurrencyType(adapter.context, item.currencyType);
        adapter.selectedCurrency = item.currencyType;
        // The preference is saved first, then selectedCurrency changes, so the redraw moves the
        // check mark to the tapped row.
        adapter.notifyDataSetChanged();
    }
}
