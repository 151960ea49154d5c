/*
 * Completion callback, built with a Handler, that sends an async result to
 * AdditionalAuthCardFragment's activity. It always closes the open dialog first. It then shows the
 * confirm dialog with the returned PaymentAuthenticationInfo on success, or shows the error on
 * failure.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.PaymentAuthenticationInfo;

final class FragmentResultCallback extends AsyncTaskCallback {
    final AdditionalAuthCardFragment fragment;

    FragmentResultCallback(AdditionalAuthCardFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error) {
        // The cast happens before success is checked; on failure the result is not used.
        PaymentAuthenticationInfo paymentAuthenticationInfo = (PaymentAuthenticationInfo) result;
        this.fragment.activity.dismissDialog();
        if (success) {
            this.fragment.activity.showConfirmDialog(paymentAuthenticationInfo);
        } else {
            this.fragment.activity.showError(error);
        }
    }
}
