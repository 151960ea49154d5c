/*
 * Handles a click on the paste popup. If the clipboard holds text, its digits are put into the
 * password field and the completeness check runs. The popup is then dismissed when AlertDialog2
 * allows it.
 */
package com.linecorp.linepay.activity.password;

import android.view.View;

import unnamed.AlertDialog2;

import com.linecorp.linepay.util.InputFormatUtil;

final class PasswordConfirmClickListener
    implements android.view.View.OnClickListener
{
    final PayBasePasswordActivity activity;

    PasswordConfirmClickListener(PayBasePasswordActivity paybasepasswordactivity)
    {
        activity = paybasepasswordactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if (activity.clipboardManager.hasText())
        {
            String s = activity.clipboardManager.getText().toString();
            // The raw clipboard text is never inserted, only the output of stripNonDigits.
            activity.passwordInput.setPasswordNumber(InputFormatUtil.stripNonDigits(s));
            PayBasePasswordActivity.checkPasswordComplete(activity);
        }
        // The dismiss happens whether or not anything was pasted.
        if (AlertDialog2.canShow(activity))
        {
            activity.popupWindow.dismiss();
        }
    }
}
