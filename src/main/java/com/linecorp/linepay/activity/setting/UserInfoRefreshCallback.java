package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.SettingsBundle;

/**
 * Reload of the user's pay info on return to the registration screen, such as after an e-mail
 * address was added: the view and its e-mail row are updated.
 */
final class UserInfoRefreshCallback extends AsyncTaskCallback<SettingsBundle>
{
    final MyInfoActivity activity;

    UserInfoRefreshCallback(MyInfoActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, SettingsBundle result, Throwable error)
    {
        activity.dismissDialog();
        if (!success || result == null)
        {
            activity.handleError(error);
            return;
        }
        if (result.userInfo != null)
        {
            activity.paymentUserInfo = result.userInfo;
            activity.infoView.setPaymentUserInfo(result.userInfo);
        }
        activity.refreshEmailListener();
    }
}
