/*
 * Confirm handler of the unsupported-card dialog: it empties the card number field and clears the
 * guide text, so the user can type a different card.
 */
package com.linecorp.linepay.activity.credit;

import android.content.DialogInterface;

final class ClearCardNumberListener
    implements android.content.DialogInterface.OnClickListener
{
    final RegisterCreditCardActivity activity;

    ClearCardNumberListener(RegisterCreditCardActivity activity1)
    {
        super();
        activity = activity1;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.cardNumberEdit.setText("");
        activity.setGuideText("");
    }
}
