/*
 * ShareListener for the SNS authorization step of SettingsSnsAuthBaseActivity. A cancel clears
 * that SNS type's progress entry and refreshes the view. onFailure calls onSnsVerified when
 * SnsManager already holds a non-empty id for the SNS, and registerSns otherwise. onSuccess
 * instead asks the user to confirm, offering a retry button that reconnects and a cancel button
 * that clears progress.
 */
package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.StringUtils;
import unnamed.ShareListener;

final class SnsAuthCallback implements ShareListener
{
    final SettingsSnsAuthBaseActivity activity;
    
    SnsAuthCallback(final SettingsSnsAuthBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(final SnsIdType snsIdType)
    {
    	this.activity.progressTracker.clear(snsIdType);
    	this.activity.refreshView();
    }

    @Override
    public final void onFailure(final SnsIdType snsIdType, final String accountId)
    {
        SnsManager.getInstance();
        final String snsId = SnsManager.getSnsId(snsIdType);
        if (StringUtils.isNotEmpty(snsId))
        {
        	this.activity.onSnsVerified(snsIdType, accountId, snsId);
            return;
        }
        this.activity.registerSns(snsIdType, accountId);
    }

    @Override
    public final void onSuccess(final SnsIdType snsIdType)
    {
    	DialogUtils.showConfirmDialog(this.activity.context, null, this.activity.getString(2131168990, SnsManager.getSnsName(this.activity.context, snsIdType)), new SnsAuthRetryClickListener(this, snsIdType), new SnsAuthCancelClickListener(this, snsIdType));
    }
}
