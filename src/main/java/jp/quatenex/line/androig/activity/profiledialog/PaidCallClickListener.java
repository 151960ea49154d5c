/*
 * Confirm handler for the call dialog of PhoneButtonClickListener. It builds a paid-call intent
 * from the parent's phone number and display name plus the text now on the dialog's phone button,
 * then starts the intent and closes the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;

final class PaidCallClickListener implements DialogInterface.OnClickListener
{
    PaidCallClickListener(PhoneButtonClickListener parent)
    {
        this.parent = parent;
    }

    final PhoneButtonClickListener parent;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = PaidCallActivity.createCallIntent(
                parent.dialog.context,
                "",
                parent.phoneNumber,
                parent.dialog.view.userView.phoneNumButton.getText().toString(),
                parent.displayName
                );

        // A null intent starts nothing and leaves the profile dialog open.
        if (intent != null)
        {
            parent.dialog.getContext().startActivity(intent);
            parent.dialog.dismiss();
        }
    }
}
