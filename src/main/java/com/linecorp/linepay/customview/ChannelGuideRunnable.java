/*
 * Opens the channel guide for a PaymentActionHost. Level-nine accounts get the balance
 * registration screen; other accounts get the scheme URL stored under "eChannelGuide".
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.text.TextUtils;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayDialogUtil;

import unnamed.AuthHelpInfo;

final class ChannelGuideRunnable implements Runnable {
    final PaymentActionHost host;

    ChannelGuideRunnable(final PaymentActionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (PayDialogUtil.isLevelNine(this.host.info.level)) {
            this.host.context.startActivity(IntentFactory.createRegisterBalanceIntent(this.host.context, this.host.channels));
            return;
        }
        final Context context = this.host.context;
        final AuthHelpInfo helpInfo = this.host.channels.get("eChannelGuide");
        // If the entry is missing or its URL is empty, the run ends quietly without starting any
        // screen.
        if (helpInfo != null && !TextUtils.isEmpty(helpInfo.url)) {
            context.startActivity(IntentFactory.createSchemeIntent(context, helpInfo.url));
        }
    }
}
