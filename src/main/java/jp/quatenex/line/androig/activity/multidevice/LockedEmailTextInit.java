/*
 * Fills the registration text view with a fixed email once it is inflated and locks the field
 * against editing.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.widget.EditText;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

final class LockedEmailTextInit
    implements InflateListener
{
    final VerifyEmailAccountActivity activity;

    LockedEmailTextInit(VerifyEmailAccountActivity verifyemailaccountactivity, String email)
    {
        activity = verifyemailaccountactivity;
        this.email = email;
    }

    final String email;

    @Override
    public final void onInflate(RegistrationTextView view)
    {
        EditText edittext = view.getEditText();
        edittext.setText(email);
        // The captured email is shown read-only: the field is both disabled and made
        // non-focusable, so the user cannot change it.
        edittext.setEnabled(false);
        edittext.setFocusable(false);
    }
}
