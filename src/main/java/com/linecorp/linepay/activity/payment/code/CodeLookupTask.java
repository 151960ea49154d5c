/*
 * Loads the cacheable payment settings for a scanned result and hands them, or the thrown error,
 * back to the activity's UI thread.
 */
package com.linecorp.linepay.activity.payment.code;

import unnamed.AuthConfig;
import unnamed.PaymentSettingsCacheUtil;
import com.google.zxing.Result;

final class CodeLookupTask implements Runnable {
    final CodeReaderActivity activity;
    final Result request;

    CodeLookupTask(CodeReaderActivity activity, Result request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            AuthConfig authResponse = PaymentSettingsCacheUtil.loadCacheableSettings();
            // The notifier receives this task so it can reach both the activity and the scanned
            // result.
            this.activity.runOnUiThread(new CodeLookupSuccessNotifier(this, authResponse));
        } catch (Throwable e) {
            this.activity.runOnUiThread(new CodeLookupErrorNotifier(this, e));
        }
    }
}
