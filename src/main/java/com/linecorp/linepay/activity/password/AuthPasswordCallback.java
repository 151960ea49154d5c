/*
 * Routes an async task's outcome to AuthPasswordActivity. Success calls onSuccess, and failure
 * hands the throwable to onAuthError; the result object is ignored on both paths.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class AuthPasswordCallback extends AsyncTaskCallback {
    final AuthPasswordActivity activity;

    AuthPasswordCallback(AuthPasswordActivity activity, Handler handler) {
        // The handler goes to the AsyncTaskCallback superclass; this class only keeps the
        // activity.
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onTaskResult(boolean success, Object result, Throwable error) {
        if (success) {
            activity.onSuccess();
        } else {
            activity.onAuthError(error);
        }
    }
}
