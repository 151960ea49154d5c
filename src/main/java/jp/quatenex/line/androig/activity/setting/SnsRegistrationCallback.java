/*
 * Callback for the SNS registration check run by registerSns, and both outcomes first hide
 * progress. An error offers a dialog whose retry calls registerSns again and whose cancel clears
 * progress. Success reads the returned SnsIdUserStatus to decide whether login may go on.
 */
package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.activity.registration.RegistrationSnsExceptionActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.SnsCallback;
import unnamed.SnsIdType;
import unnamed.SnsIdUserStatus;
import unnamed.SnsManager;

final class SnsRegistrationCallback implements SnsCallback
{
    final SettingsSnsAuthBaseActivity activity;
    final SnsIdType platform;
    final String accountId;
    
    SnsRegistrationCallback(final SettingsSnsAuthBaseActivity activity, final SnsIdType platform, final String accountId)
    {
        this.activity = activity;
        this.platform = platform;
        this.accountId = accountId;
    }

    @Override
    public final void onError(final Throwable t)
    {
    	this.activity.hideProgress();
        DialogUtils.showConfirmDialog(this.activity.context, null, this.activity.getString(2131168997, SnsManager.getSnsName(this.activity.context, this.platform)), new SnsRegistrationRetryClickListener(this), new SnsRegistrationCancelClickListener(this));
    }

    @Override
    public final void onSuccess(final Object o)
    {
        final SnsIdUserStatus snsIdUserStatus = (SnsIdUserStatus)o;
    	this.activity.hideProgress();
        // If the SNS account already belongs to a different user, RegistrationSnsExceptionActivity
        // is opened for result with request code 112. When no user exists, or it is the same user,
        // loginSns runs with the same type and account id.
        if (snsIdUserStatus.userExists && !snsIdUserStatus.sameUser)
        {
        	this.activity.startActivityForResult(RegistrationSnsExceptionActivity.createIntent(this.activity.context, this.platform, this.accountId), 112);
            return;
        }
        this.activity.loginSns(this.platform, this.accountId);
    }
}
