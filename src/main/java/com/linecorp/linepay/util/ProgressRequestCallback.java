/*
 * Completion callback for the session start begun in ShowProgressDialogListener. It first hides
 * the progress display in every case. On success it navigates the owner's activity to the intro
 * screen, and on failure it shows the error. The handler given to the superclass is the activity's
 * own handler.
 */
package com.linecorp.linepay.util;

import android.os.Handler;

import com.linecorp.linepay.PayScreenType;
import com.linecorp.linepay.PaySchemeNavigator;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class ProgressRequestCallback extends AsyncTaskCallback
{

    final ShowProgressDialogListener owner;

    ProgressRequestCallback(ShowProgressDialogListener showprogressdialoglistener, Handler handler)
    {
        super(handler);
        owner = showprogressdialoglistener;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        owner.activity.dismissProgress();
        if (flag)
        {
            PaySchemeNavigator payschemenavigator = PaySchemeNavigator.INSTANCE;
            PaySchemeNavigator.navigateTo(owner.activity, PayScreenType.SHOW_INTRO);
        } else
        {
            owner.activity.showError(throwable);
        }
    }
}
