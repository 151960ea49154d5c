/*
 * Theme-file confirm listener. Enabling shows a loading message and installs the file on a
 * background executor through ThemeFileLoadTask, while disabling calls loadTheme with null.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import java.io.File;

import jp.quatenex.line.androig.util.ThreadPools;

final class ThemeFileConfirmListener
	implements DialogInterface.OnClickListener
{
	final SettingsSampleThemeFragment fragment;
	final boolean enable;
	final File file;
	
	ThemeFileConfirmListener(SettingsSampleThemeFragment parent, boolean enableown, File fileown)
	{
		fragment = parent;
		enable = enableown;
		file = fileown;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		if (enable)
		{
			fragment.activity.progressDialog.showProgressText("Loading...");
			// Runs off the UI thread; the task hides the progress text when it finishes.
			new ThemeFileLoadTask(fragment, file).executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
		}
		else
		{
			fragment.loadTheme(null);
		}
	}
}
