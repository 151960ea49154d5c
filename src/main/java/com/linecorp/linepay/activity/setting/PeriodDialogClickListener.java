/*
 * Applies the choice from the period dialog built in AbstractHistoryFragment.showPeriodDialog. The
 * two preset choices set the period, reload the list and label it at once. The custom choice opens
 * a date picker whose result reaches the owner's onActivityResult.
 */
package com.linecorp.linepay.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.IntentFactory;

/**
 * Handles the period selection dialog.
 */
final class PeriodDialogClickListener implements DialogInterface.OnClickListener
{
    final AbstractHistoryFragment owner;
    final CharSequence[]          labels;

    PeriodDialogClickListener(AbstractHistoryFragment owner, CharSequence[] labels)
    {
        this.owner = owner;
        this.labels = labels;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
            case 0:
                // One month back from today, as traced in setPeriodMonths.
                owner.setPeriodMonths(1);
                owner.resetAndReload();
                // Set after the reload starts, so the header shows the chosen label instead of a
                // formatted date range.
                owner.setPeriodText(labels[which]);
                break;
            case 1:
                owner.setPeriodMonths(3);
                owner.resetAndReload();
                owner.setPeriodText(labels[which]);
                break;
            case 2:
                Intent intent = IntentFactory.createDatePickerIntent(owner.getContext());
                // Uses request code 100, so AbstractHistoryFragment.onActivityResult applies the
                // picked bounds and reloads.
                owner.startPage(intent);
                break;
            // Any other index does nothing, so the period and the list stay as they are.
            default:
                break;
        }
    }
}
