/*
 * Starts card scanning with request code 100. RegisterCreditCardActivity.onActivityResult checks
 * that code before reading the scan result.
 */
package com.linecorp.linepay.activity.credit;

import android.view.View;

import com.linecorp.linepay.util.CardBinLookup;

final class ScanCardClickListener
    implements android.view.View.OnClickListener
{
    final RegisterCreditCardActivity activity;

    ScanCardClickListener(RegisterCreditCardActivity activity1)
    {
        super();
        activity = activity1;
    }

    @Override
    public final void onClick(View view)
    {
        CardBinLookup.startScan(activity, 100);
    }
}
