/*
 * Maps snooze dialog choices to durations passed to the notifications fragment: index 0 is one
 * hour, 1 is until 8:00, and 2 is one minute. Other indexes do nothing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import java.util.Date;

class SnoozeDialogListener
	implements DialogInterface.OnClickListener
{
	final SettingsNotificationsFragment fragment;
	
	SnoozeDialogListener(SettingsNotificationsFragment parent)
	{
		fragment = parent;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
		switch(which)
		{
		case 0:
			SettingsNotificationsFragment.snoozeFor(fragment, 60000 * 60);
			break;
		case 1:
			snoozeUntilMorning();
			break;
		case 2:
			SettingsNotificationsFragment.snoozeFor(fragment, 60000);
			break;
		}
	}
	
	// Snoozes until the next 8:00, today or tomorrow
	protected final void snoozeUntilMorning()
	{
		Date date = new Date();
		int hour = date.getHours();
		
		if (hour >= 8)
		{
			// At or after 8:00 the target moves to the next day; for example, at 21:30 it becomes
			// tomorrow at 8:00, about 10.5 hours away.
			date.setTime(date.getTime() + 24*60*60*1000);
		}
		date.setHours(8);
		date.setMinutes(0);
		date.setSeconds(0);
		
		// The difference is measured in milliseconds against a fresh clock reading.
		long diff = date.getTime() - System.currentTimeMillis();
		SettingsNotificationsFragment.snoozeFor(fragment, diff);
	}
}
