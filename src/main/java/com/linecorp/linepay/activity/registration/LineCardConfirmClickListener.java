/*
 * Dialog button handler that starts card registration with the encrypted card info and status type
 * captured when the handler was built.
 */
package com.linecorp.linepay.activity.registration;

import android.content.DialogInterface;

import unnamed.PayStatusType;
import unnamed.RSAEncryptedPassword;

final class LineCardConfirmClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final LineCardRegistrationActivity activity;
    /**
     * These values are held unchanged from construction until the click, so registration uses
     * exactly what the dialog was created for.
     */
    final RSAEncryptedPassword cardInfo;
    final PayStatusType type;

    LineCardConfirmClickListener(LineCardRegistrationActivity linecardregistrationactivity, RSAEncryptedPassword rsaencryptedpassword, PayStatusType paystatustype)
    {
        activity = linecardregistrationactivity;
        cardInfo = rsaencryptedpassword;
        type = paystatustype;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.startRegistration(cardInfo, type);
    }
}
