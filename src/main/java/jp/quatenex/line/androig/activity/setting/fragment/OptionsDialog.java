/*
 * Base for a two-item dialog. The constructor builds it with a title and two fixed labels from
 * resources, and OptionsDialogClickListener maps the first and second items to onFirstOption and
 * onSecondOption, which subclasses implement.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.res.Resources;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;

abstract class OptionsDialog
{

	protected OptionsDialog(Context context, String s)
	{
		Resources resources = context.getResources();
		dialog = (new AlertDialogBuilder(context)).setTitle(s).setItems(new CharSequence[] {
			resources.getString(2131166882), resources.getString(2131166522)
		}, new OptionsDialogClickListener(this)).create();
		// Tapping outside the dialog dismisses it without running either option.
		dialog.setCanceledOnTouchOutside(true);
	}

	public final void showDialog()
	{
		dialog.show();
	}

	protected abstract void onFirstOption();

	protected abstract void onSecondOption();

	public final void dismissDialog()
	{
		if (dialog != null)
		{
			// An IllegalArgumentException from dismissing is swallowed, so calling this after the
			// dialog's window is gone does not crash.
			try
			{
				if (dialog.isShowing())
					dialog.dismiss();
			}
			catch (IllegalArgumentException illegalargumentexception) { }
		}
	}

	private final AlertDialog2 dialog;
}
