/*
 * Handles a choice in the invite-friend option dialog: index 0 is SMS, 1 is email and 2 is sharing
 * through QrShareHelper. Each choice logs a tracker event tagged with the matching ShareChannel,
 * under add-friend or settings event codes depending on the host activity. It then sends an
 * analytics event and starts the invite screen or the share. Indexes above 2 do nothing.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AnalyticsTracker;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;
import unnamed.ShareChannel;

final class InviteOptionClickListener implements DialogInterface.OnClickListener
{
    final Activity activity;

    InviteOptionClickListener(Activity paramActivity)
    {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // When checkPermission returns false, onClick does nothing for any option: no events are
        // logged and nothing is started.
        if (PermissionUtils.checkPermission(this.activity, "android.permission.READ_CONTACTS")) {
            switch (paramInt)
            {
            default:
                return;
            case 0:
                // Only AddfriendActivity and SettingsBaseFragmentActivity hosts log the tracker
                // event. Any other host skips it but still sends the analytics event and starts
                // the invite.
                if ((this.activity instanceof AddfriendActivity)) {
                    EventTracker.newEvent(EventCode.ADDFRIENDS_INVITE_FRIEND_OPTION_SELECT).addParam(ParamKey.ADDFRIENDS_INVITE_FRIEND_OPTION_ID, ShareChannel.SMS.toString()).send();
                } else if ((this.activity instanceof SettingsBaseFragmentActivity)) {
                    EventTracker.newEvent(EventCode.SETTINGS_INVITE_FRIEND_OPTION_SELECT).addParam(ParamKey.SETTINGS_INVITE_FRIEND_OPTION_ID, ShareChannel.SMS.toString()).send();
                }
                AnalyticsTracker.getInstance().sendEvent(GaEvent.FRIENDS_INTIVE_SMS);
                this.activity.startActivity(LocalContactInviteActivity.createSmsInviteIntent());
                return;
            case 1:
                if ((this.activity instanceof AddfriendActivity)) {
                    EventTracker.newEvent(EventCode.ADDFRIENDS_INVITE_FRIEND_OPTION_SELECT).addParam(ParamKey.ADDFRIENDS_INVITE_FRIEND_OPTION_ID, ShareChannel.EMAIL.toString()).send();
                } else if ((this.activity instanceof SettingsBaseFragmentActivity)) {
                    EventTracker.newEvent(EventCode.SETTINGS_INVITE_FRIEND_OPTION_SELECT).addParam(ParamKey.SETTINGS_INVITE_FRIEND_OPTION_ID, ShareChannel.EMAIL.toString()).send();
                }
                AnalyticsTracker.getInstance().sendEvent(GaEvent.FRIENDS_INTIVE_EMAIL);
                this.activity.startActivity(LocalContactInviteActivity.createEmailInviteIntent());
                return;
            case 2:
                if ((this.activity instanceof AddfriendActivity)) {
                    EventTracker.newEvent(EventCode.ADDFRIENDS_INVITE_FRIEND_OPTION_SELECT).addParam(ParamKey.ADDFRIENDS_INVITE_FRIEND_OPTION_ID, ShareChannel.SHARE.toString()).send();
                } else if ((this.activity instanceof SettingsBaseFragmentActivity)) {
                    EventTracker.newEvent(EventCode.SETTINGS_INVITE_FRIEND_OPTION_SELECT).addParam(ParamKey.SETTINGS_INVITE_FRIEND_OPTION_ID, ShareChannel.SHARE.toString()).send();
                }
                AnalyticsTracker.getInstance().sendEvent(GaEvent.FRIENDS_INTIVE_SHARE);
                // Unlike the other two options, this one opens a share of the QR code instead of a
                // contact invite screen.
                QrShareHelper.shareQrCode(this.activity);
                return;
            }
        }
    }
}
