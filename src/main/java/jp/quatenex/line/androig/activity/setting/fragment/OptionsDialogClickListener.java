/*
 * Maps an OptionsDialog item index to its callbacks: 0 runs onFirstOption, 1 runs onSecondOption,
 * and any other value, such as a negative button index, is ignored.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class OptionsDialogClickListener
		implements android.content.DialogInterface.OnClickListener
{

	OptionsDialogClickListener(OptionsDialog optionsdialog)
	{
		dialog = optionsdialog;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		switch (i)
		{
		case 0:
			dialog.onFirstOption();
			break;
		case 1:
			dialog.onSecondOption();
			break;
		default:
			break;
		}
	}

	final OptionsDialog dialog;
}
