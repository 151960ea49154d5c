/*
 * Dialog button listener that starts account deletion on its settings fragment for any button of
 * the dialog, without looking at which one was pressed.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class DeleteAccountConfirmListener
		implements DialogInterface.OnClickListener
{

	private DeleteAccountConfirmListener(SettingsDeleteAccountFragment pFragment)
	{
		fragment = pFragment;
	}

	/**
	 * The byte argument is ignored; this constructor only delegates to the private one.
	 */
	DeleteAccountConfirmListener(SettingsDeleteAccountFragment pFragment, byte marker)
	{
		this(pFragment);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		SettingsDeleteAccountFragment.startDeleteAccount(fragment);
	}

	final SettingsDeleteAccountFragment fragment;
}
