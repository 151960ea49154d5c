/*
 * Dialog listener that switches the reset activity to current-password input. It shows that step's
 * message and the password guide from the loaded settings, and sets the container hidden.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import unnamed.MessageKeyType;

final class ResetGuideClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final ResetPasswordActivity activity;

    ResetGuideClickListener(ResetPasswordActivity resetpasswordactivity)
    {
        activity = resetpasswordactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.passwordState.state = PasswordInputState.CURRENT_PASSWORD_INPUT;
        activity.showMessage(0x7f070b18, false);
        // lineCardInfo must already be loaded, and its PASSWORD_SETTING messages are looked up by
        // key for the guide text.
        activity.showGuide(activity.lineCardInfo.messages.get(MessageKeyType.PASSWORD_SETTING).get("LINE_CARD_PASSWORD_GUIDE"));
        activity.setContainerHidden(true);
    }
}
