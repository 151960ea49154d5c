/*
 * Handles the update button in the address-book settings: it logs the click to two trackers, then
 * picks a path by account state.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import unnamed.AccountSession;
import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import unnamed.EventCode;
import unnamed.EventTracker;

final class FriendsUpdateClickListener
		implements android.view.View.OnClickListener
{

	FriendsUpdateClickListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(View view)
	{
		EventTracker.create(EventCode.SETTINGS_CLICK_UPDATE_IN_ADDRESSBOOK_SETTINGS).send();
		AnalyticsTracker.getInstance().sendEvent(GaEvent.MORETAB_SETTINGS_FRIENDS_LASTAUTOADD);
		SettingsFriendsFragment settingsfriendsfragment = fragment;
		// Without a registered phone, dialog 103 is shown. With one, contacts are imported at once
		// if sending contacts was already confirmed; otherwise dialog 101 is shown first.
		if (AccountSession.getInstance().isPhoneRegistered())
		{
			if (AppSettings.isConfirmedSendContact())
				settingsfriendsfragment.importContacts(false);
			else
				settingsfriendsfragment.activity.showDialog(101);
		} else
		{
			settingsfriendsfragment.activity.showDialog(103);
		}
	}

	final SettingsFriendsFragment fragment;
}
