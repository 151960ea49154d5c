package com.linecorp.linepay.activity.setting;

import android.os.Handler;
import android.text.TextUtils;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.Account;
import unnamed.RegistrationInfo;
import unnamed.SettingsBundle;

/**
 * First load of the registration screen: keeps the user's pay info (and the country settings when
 * they were requested), fills the registration with the names, phone number, e-mail and address it holds, hands them to
 * the view and shows it; a failure shows the error view.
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
        fillRegistration(activity.registrationInfo, result.userInfo);
        if (result.paymentInfo != null)
        {
            activity.countrySettingInfo = result.paymentInfo;
            activity.infoView.setCountrySettingInfo(result.paymentInfo);
        }
        activity.infoView.setPaymentUserInfo(result.userInfo);
        activity.hideLoadingView();
        activity.refreshEmailListener();
    }

    /** The registered names, phone number, e-mail and address the server keeps, in the fields the screen was not given. */
    private static void fillRegistration(RegistrationInfo info, Account account)
    {
        if (account == null)
        {
            return;
        }
        info.kanjiFirstName = TextUtils.isEmpty(info.kanjiFirstName) && account.firstName != null ? account.firstName : info.kanjiFirstName;
        info.kanjiLastName = TextUtils.isEmpty(info.kanjiLastName) && account.lastName != null ? account.lastName : info.kanjiLastName;
        info.kanaFirstName = TextUtils.isEmpty(info.kanaFirstName) && account.phoneticFirstName != null ? account.phoneticFirstName : info.kanaFirstName;
        info.kanaLastName = TextUtils.isEmpty(info.kanaLastName) && account.phoneticLastName != null ? account.phoneticLastName : info.kanaLastName;
        // the row the screen keeps in name is the phone number
        info.name = TextUtils.isEmpty(info.name) && account.phone != null ? account.phone : info.name;
        info.email = TextUtils.isEmpty(info.email) && account.email != null ? account.email : info.email;
        info.postalCode = TextUtils.isEmpty(info.postalCode) && account.postalCode != null ? account.postalCode : info.postalCode;
        info.prefecture = TextUtils.isEmpty(info.prefecture) && account.state != null ? account.state : info.prefecture;
        info.addressDetail1 = TextUtils.isEmpty(info.addressDetail1) && account.address1 != null ? account.address1 : info.addressDetail1;
        info.addressDetail2 = TextUtils.isEmpty(info.addressDetail2) && account.address2 != null ? account.address2 : info.addressDetail2;
    }
}
