/*
 * Handles taps on the add-friend tab buttons. The Integer stored as the view's tag is mapped to an
 * AddFriendTab, and each tab logs a click event, opens its screen or the share dialog, then
 * records an analytics event. Any exception on this path, including a tag that is not an Integer,
 * is caught and printed, so the tap just does nothing more.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Intent;
import android.view.View;

import java.util.Locale;

import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.qrcode.QRCodeCaptureActivity2;
import jp.quatenex.line.androig.activity.shake.ShakeActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AccountSession;
import unnamed.AnalyticsTracker;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.QrCodeSupport;

final class AddFriendTabClickListener implements View.OnClickListener
{
    final AddfriendActivity activity;

    AddFriendTabClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        // An untagged view is not a tab button, so the tap is ignored.
        if (view.getTag() == null)
        {
            return;
        }

        try
        {
            // A tag that is not an Integer throws ClassCastException here, which the catch below
            // absorbs.
            final Integer requestCode = (Integer) view.getTag();
            if (requestCode == null)
            {
                return;
            }
            // Tag 1 maps to QRCODE; a code outside 0 to 3 gives null and the tap is dropped.
            final AddFriendTab requestedTab = AddFriendTab.fromCode(requestCode);
            if (requestedTab == null)
            {
                return;
            }

            switch (requestedTab)
            {
                case QRCODE:
                    EventTracker.newEvent(EventCode.ADDFRIENDS_CLICK_QRCODE_IN_ADD_FRIENDS).send();
                    // Devices with QR capture support get the scanner; others only see their own
                    // QR code, marked by the SHOW_ONLY extra.
                    if (QrCodeSupport.isSupported(activity.context))
                    {
                        activity.startActivity(new Intent(activity.context, QRCodeCaptureActivity2.class));
                    }
                    else
                    {
                        activity.startActivity(new Intent(activity.context, MyQRCodeActivity.class).putExtra("SHOW_ONLY", true));
                    }
                    AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_QRCODE_TAB);
                    break;

                case SHAKEIT:
                    EventTracker.newEvent(EventCode.ADDFRIENDS_CLICK_SHAKE_IT_IN_ADD_FRIENDS).send();
                    activity.startActivity(new Intent(activity.context, ShakeActivity.class));
                    AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_SHAKEIT_TAB);
                    break;

                case IDSEARCH:
                    EventTracker.newEvent(EventCode.ADDFRIENDS_CLICK_SEARCH_ID_IN_ADD_FRIENDS).send();
                    activity.startActivity(new Intent(activity.context, AddFriendByUserIdActivity.class));
                    AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_IDPHONE_TAB);
                    break;

                case INVITE:
                    EventTracker.newEvent(EventCode.ADDFRIENDS_CLICK_ADDRESSBOOK_IN_ADD_FRIENDS).send();
                    // The session locale is set to CHINA before the share dialog opens, the same
                    // steps InviteContactsClickListener takes.
                    AccountSession.getInstance().setLocale(Locale.CHINA);
                    QrShareHelper.showShareDialog(activity);
                    AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_INTIVE_TAB);
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
