/*
 * Broadcasts payment events through BadgeUpdater using the application from AppHolder. Both
 * methods send the same payment notification action. They differ only in the result code put under
 * the type extra, so receivers tell the two events apart by that code.
 */
package com.linecorp.linepay.util;

import android.content.Intent;

import jp.quatenex.line.androig.common.AppHolder;
import unnamed.BadgeUpdater;
import unnamed.PayResultType;

public final class PaymentNotifier
{

    public static void sendBalanceChanged()
    {
        Intent intent = new Intent("LINE.Application.Payment.Notification");
        intent.putExtra("Payment.Notification.Type", PayResultType.PAY_CHANGED_BALANCE.code);
        BadgeUpdater.sendBroadcast(AppHolder.getApplication(), intent);
    }

    public static void sendTransferSuccess()
    {
        Intent intent = new Intent("LINE.Application.Payment.Notification");
        intent.putExtra("Payment.Notification.Type", PayResultType.PAY_TRANSFER_SUCCESS.code);
        BadgeUpdater.sendBroadcast(AppHolder.getApplication(), intent);
    }
}
