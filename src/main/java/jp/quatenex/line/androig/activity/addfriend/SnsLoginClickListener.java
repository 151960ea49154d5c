/*
 * Login button of SnsFriendsListActivity. With no stored access token for the activity's snsType,
 * it finishes the activity and opens the SNS connect welcome screen. Otherwise it calls sendInvite
 * directly.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsSnsConnectWelcomeActivity;

import unnamed.AccessTokenStore;
import unnamed.StringUtils;

final class SnsLoginClickListener implements View.OnClickListener
{
    final SnsFriendsListActivity activity;

    SnsLoginClickListener(SnsFriendsListActivity paramSnsFriendsListActivity)
    {
        this.activity = paramSnsFriendsListActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        if (StringUtils.isEmpty(AccessTokenStore.getAccessToken(this.activity.context, this.activity.snsType))) {
            this.activity.finish();
            this.activity.startActivity(SettingsSnsConnectWelcomeActivity.createIntent(this.activity, this.activity.snsType));
            return;
        }

        this.activity.sendInvite(this.activity.snsType);
    }
}
