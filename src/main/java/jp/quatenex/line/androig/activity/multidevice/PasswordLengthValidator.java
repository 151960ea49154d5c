/*
 * Accepts input of 6 to 20 characters inclusive and rejects null. For example, length 5 fails,
 * lengths 6 and 20 pass, and length 21 fails.
 */
package jp.quatenex.line.androig.activity.multidevice;

import jp.quatenex.line.androig.customview.InputChecker;

final class PasswordLengthValidator
    implements InputChecker
{
    final VerifyEmailAccountActivity activity;

    PasswordLengthValidator(VerifyEmailAccountActivity verifyemailaccountactivity)
    {
        activity = verifyemailaccountactivity;
    }

    @Override
    public final boolean isValid(CharSequence sequence)
    {
        return sequence != null && 6 <= sequence.length() && sequence.length() <= 20;
    }
}
