/*
 * Theme confirm listener. When enabling, index 0 loads "brown" and any other index loads "cony";
 * when disabling, loadTheme gets null.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class ThemeConfirmDialogListener
	implements DialogInterface.OnClickListener
{
	final SettingsSampleThemeFragment fragment;
	final boolean enable;
	final int index;
	
	ThemeConfirmDialogListener(SettingsSampleThemeFragment fragmentown, boolean enableown, int indexown)
	{
		fragment = fragmentown;
		enable = enableown;
		index = indexown;
	}

	/**
	 * The pressed button is ignored; the outcome depends only on the values fixed at construction.
	 */
	public final void onClick(DialogInterface dialog, int which)
	{
		if (enable)
		{
			String s = "cony";
			if (index == 0)
			{
				s = "brown";
			}
			fragment.loadTheme(s);
		}
		else
		{
			fragment.loadTheme(null);
		}
	}
}
