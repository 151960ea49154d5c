/*
 * Dialog listener for the chooser shown by callContact when a local contact has several numbers.
 * It opens a paid call for the tapped number with no country code.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.DialogInterface;
import android.util.Pair;

import java.util.List;

final class PhoneNumberClickListener
        implements DialogInterface.OnClickListener
{
    final List phoneNumbers;
    final ContactInfoController controller;

    PhoneNumberClickListener(ContactInfoController controller, List phoneNumbers)
    {
        this.controller = controller;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String number = (String) ((Pair) this.phoneNumbers.get(which)).first;
        this.controller.openPaidCall(null, number);
    }
}
