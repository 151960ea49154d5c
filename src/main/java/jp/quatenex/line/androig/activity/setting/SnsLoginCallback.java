/*
 * Callback for an SNS login run by SettingsSnsAuthBaseActivity. It keeps the SNS type and account
 * id so a retry can repeat the same call. Both outcomes hide the activity's progress first.
 * Success stores the returned id in SnsManager and calls onSnsConnected, while an error either
 * reconnects the SNS or offers a retry or cancel dialog.
 */
package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.SnsCallback;
import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.StringUtils;

final class SnsLoginCallback implements SnsCallback
{
    final SettingsSnsAuthBaseActivity activity;
    final SnsIdType platform;
    final String accountId;

    SnsLoginCallback(final SettingsSnsAuthBaseActivity activity, final SnsIdType platform, final String accountId)
    {
        this.activity = activity;
        this.platform = platform;
        this.accountId = accountId;
    }

    @Override
    public final void onError(final Throwable t)
    {
    	this.activity.hideProgress();
        if (t instanceof ServiceException)
        {
            final ServiceException ex = (ServiceException)t;
            // An INVALID_SNS_ACCESS_TOKEN ServiceException skips the dialog and goes straight to
            // reconnectSns after clearing progress. Any other error clears progress and shows the
            // retry dialog below.
            if (ex.code != null && ex.code == ErrorCode.INVALID_SNS_ACCESS_TOKEN)
            {
            	this.activity.progressTracker.clear(this.platform);
            	this.activity.reconnectSns(this.platform);
                return;
            }
        }
        activity.progressTracker.clear(this.platform);
        DialogUtils.showConfirmDialog(this.activity.context, null, this.activity.getString(2131168997, SnsManager.getSnsName(this.activity.context, this.platform)), new SnsLoginRetryClickListener(this), new SnsLoginCancelClickListener(this));
    }

    @Override
    public final void onSuccess(final Object o)
    {
        final String result = (String)o;
        this.activity.hideProgress();
        SnsManager.getInstance();
        final SnsIdType platform = this.platform;
        String snsId;
        // When the returned string fails isNotEmpty, the literal "dummyId" is stored instead, so
        // setSnsId never receives that empty result.
        if (!StringUtils.isNotEmpty(result))
        {
            snsId = "dummyId";
        }
        else
        {
            snsId = result;
        }
        SnsManager.setSnsId(platform, snsId);
        this.activity.onSnsConnected(this.platform);
    }
}
