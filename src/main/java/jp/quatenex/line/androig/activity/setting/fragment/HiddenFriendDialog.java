/*
 * Two-option dialog bound to one hidden contact: the first option hides the contact through the
 * fragment, and the second deletes it.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;

import unnamed.Contact2;

final class HiddenFriendDialog extends OptionsDialog
{

	HiddenFriendDialog(SettingsHiddenFriendFragment settingshiddenfriendfragment, Context context, String s, Contact2 contact2)
	{
		// The caller-supplied string s becomes the dialog title.
		super(context, s);
		fragment = settingshiddenfriendfragment;
		item = contact2;
	}

	@Override
	protected final void onFirstOption()
	{
		fragment.hideContact(item);
	}

	@Override
	protected final void onSecondOption()
	{
		fragment.deleteContact(item);
	}

	final Contact2 item;
	final SettingsHiddenFriendFragment fragment;
}
