/*
 * Fetches payment user info on whatever thread runs it and hands the result, or the exception
 * thrown, to AccountFetchResultRunnable on the activity's UI thread.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.ServiceType;
import unnamed.PayUserInfo;
import unnamed.ServiceLocator;

final class AccountFetchRunnable
    implements Runnable
{
    final SettingsDeleteAccountFragment fragment;

    AccountFetchRunnable(SettingsDeleteAccountFragment settingsdeleteaccountfragment)
    {
        fragment = settingsdeleteaccountfragment;
    }

    @Override
    public final void run()
    {
        Exception exception = null;
        PayUserInfo payuserinfo = null;
        // Any exception is caught and passed along instead of thrown, so the UI step always runs,
        // and the info stays null whenever an exception was caught.
        try
        {
            payuserinfo = ServiceLocator.getPayment().getUserInfo(ServiceType.LINE);
        }
        catch (Exception exception1)
        {
            exception = exception1;
        }
        fragment.activity.runOnUiThread(new AccountFetchResultRunnable(this, payuserinfo, exception));
    }
}
