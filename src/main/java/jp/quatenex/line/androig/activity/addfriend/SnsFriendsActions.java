/*
 * Menu actions of the add-friend screen: both refresh the header first, then the default action
 * shows the QR share dialog and the SNS action opens the friend list for a linked SNS or the
 * connect screen otherwise.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.activity.setting.SettingsSnsConnectWelcomeActivity;
import jp.quatenex.line.androig.util.HeaderHelper;

import unnamed.SnsManager;
import unnamed.SnsIdType;
import unnamed.StringUtils;

final class SnsFriendsActions extends AddFriendMenuHandler
{

    SnsFriendsActions(final AddfriendActivity activity)
    {
        super(activity);
    }

    @Override
    protected final void onDefaultAction()
    {
        HeaderHelper.refreshHeader(activity);
        QrShareHelper.showShareDialog(activity);
    }

    @Override
    protected final void onSnsAction(final SnsIdType idType)
    {
        HeaderHelper.refreshHeader(activity);

        // A blank SNS id for idType means the account is not linked, so the connect welcome screen
        // opens.
        if (StringUtils.isNotBlank(SnsManager.getInstance().getSnsId(idType)))
        {
            activity.startActivity(SnsFriendsListActivity.createIntent(idType));
        }
        else
        {
            activity.startActivity(SettingsSnsConnectWelcomeActivity.createIntent(activity, idType));
        }
    }

}
