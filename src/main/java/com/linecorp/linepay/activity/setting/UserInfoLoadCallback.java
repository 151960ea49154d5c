package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.SettingsBundle;

/**
 * First load of the registration screen: keeps the user's pay info (and the country settings when
 * they were requested), hands them to the view and shows it; a failure shows the error view.
 */
final class UserInfoLoadCallback extends AsyncTaskCallback<SettingsBundle>
{
    final MyInfoActivity activity;

    UserInfoLoadCallback(MyInfoActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, SettingsBundle result, Throwable error)
    {
        if (!success || result == null)
        {
            activity.showErrorView(error);
            return;
        }
        activity.paymentUserInfo = result.userInfo;
        if (result.paymentInfo != null)
        {
            activity.countrySettingInfo = result.paymentInfo;
            activity.infoView.setCountrySettingInfo(result.paymentInfo);
        }
        activity.infoView.setPaymentUserInfo(result.userInfo);
        activity.hideLoadingView();
        activity.refreshEmailListener();
    }
}
