/*
 * Snooze dialog variant with an extra first choice: 0 passes zero to snoozeFor, 1 is one hour, 2
 * is until 8:00, and 3 is one minute.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class SnoozeOptionsDialogListener extends SnoozeDialogListener
{
	/**
	 * Same fragment as the parent's field, which the inherited snoozeUntilMorning still uses.
	 */
	final SettingsNotificationsFragment fragment2;
	
	SnoozeOptionsDialogListener(SettingsNotificationsFragment parent)
	{
		super(parent);
		fragment2 = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		switch (which) {
		case 0:
			SettingsNotificationsFragment.snoozeFor(fragment2, 0);
			break;
		case 1:
			SettingsNotificationsFragment.snoozeFor(fragment2, 60*60*1000);
			break;
		case 2:
			snoozeUntilMorning();
			break;
		case 3:
			SettingsNotificationsFragment.snoozeFor(fragment2, 60*1000);
			break;
		}
	}
}
