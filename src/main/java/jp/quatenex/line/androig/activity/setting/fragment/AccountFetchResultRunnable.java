/*
 * Takes the result of the payment user-info lookup on the UI thread and picks the next step of
 * account deletion, after hiding the activity's progress in every case.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.CallDialogs;
import unnamed.DialogUtils;
import unnamed.PayResultCode;
import unnamed.PayUserInfo;

final class AccountFetchResultRunnable
    implements Runnable
{
    final AccountFetchRunnable fetchRunnable;
    final PayUserInfo userInfo;
    final Exception error;

    AccountFetchResultRunnable(AccountFetchRunnable accountfetchrunnable, PayUserInfo payuserinfo, Exception exception)
    {
        fetchRunnable = accountfetchrunnable;
        userInfo = payuserinfo;
        error = exception;
    }

    @Override
    public final void run()
    {
        fetchRunnable.fragment.activity.progressHelper.hideProgress();
        if (userInfo != null)
        {
            // OK or NOT_ALIVE_USER lets deletion go on to the confirm dialog; any other code shows
            // a confirmation whose positive button opens the payment screen through
            // LinePayLaunchListener.
            if (userInfo.resultCode == PayResultCode.OK || userInfo.resultCode == PayResultCode.NOT_ALIVE_USER)
            {
                fetchRunnable.fragment.showDeleteConfirmDialog();
                return;
            } else
            {
                DialogUtils.showConfirm(fetchRunnable.fragment.context, 2131167740, new LinePayLaunchListener(this));
                return;
            }
        }
        // Reached only when there is no user info; when the error is also null, nothing is shown.
        if (error != null)
        {
            ErrorDialogs.show(fetchRunnable.fragment.context, error, null);
        }
    }
}
