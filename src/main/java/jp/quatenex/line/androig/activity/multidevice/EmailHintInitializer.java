/*
 * Once the registration text view is inflated, keeps its EditText in the activity's emailEdit
 * field and sets a hint formatted with 6 and 20, the same bounds PasswordLengthValidator accepts.
 */
package jp.quatenex.line.androig.activity.multidevice;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

final class EmailHintInitializer
    implements InflateListener
{
    final VerifyEmailAccountActivity activity;

    EmailHintInitializer(VerifyEmailAccountActivity verifyemailaccountactivity)
    {
        activity = verifyemailaccountactivity;
    }

    @Override
    public final void onInflate(RegistrationTextView view)
    {
        activity.emailEdit = view.getEditText();
        activity.emailEdit.setHint(activity.getString(2131167256, new Object[] {
            "6", "20"
        }));
    }
}
