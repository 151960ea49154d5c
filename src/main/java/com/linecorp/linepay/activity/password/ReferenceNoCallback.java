/*
 * Handles the reply to the fragment's request. The activity's blocking dialog is dismissed first
 * in both cases. A success then shows the confirm dialog with the returned
 * PaymentAuthenticationInfo, and a failure shows an error dialog for the throwable.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.PaymentAuthenticationInfo;

final class ReferenceNoCallback extends AsyncTaskCallback {

    final AdditionalAuthReferenceNoFragment fragment;

    ReferenceNoCallback(AdditionalAuthReferenceNoFragment referenceNoFragment, Handler handler)
    {
        super(handler);
        fragment = referenceNoFragment;
    }

    @Override
    public final void onComplete(boolean result, Object value, Throwable e)
    {
        PaymentAuthenticationInfo info = (PaymentAuthenticationInfo)value;
        fragment.activity.dismissBlockingDialog();
        if(result)
            fragment.activity.showConfirmDialog(info);
        else
            fragment.activity.createErrorDialog(e);
    }
}
