/*
 * Installs a theme file in the background under the file's own name. Back on the UI thread it
 * hides progress, then either notifies the fragment or shows a "Parsing Error" message.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.DialogUtils;

import org.json.JSONException;

final class ThemeFileLoadTask extends AsyncTask<Void, Void, Boolean>
{
	final SettingsSampleThemeFragment fragment;
	final File file;

	ThemeFileLoadTask(SettingsSampleThemeFragment fragmentown, File fileown)
	{
		super();
		fragment = fragmentown;
		file = fileown;
	}
	
	protected final Boolean doInBackground(Void... params)
	{
		return loadThemeFromFile();
	}
	
	protected final void onPostExecute(Boolean succeeded)
	{
		fragment.activity.progressDialog.hideProgress();
		
		// Never null, since loadThemeFromFile returns only Boolean true or false.
		if (succeeded.booleanValue())
		{
			fragment.onThemeApplied();
			return;
		}
		DialogUtils.showMessage(fragment.context, "Parsing Error", (DialogInterface.OnClickListener) null);
	}
	
	/**
	 * IOException and JSONException both map to false; any other exception is not caught and
	 * escapes the background step.
	 */
	private Boolean loadThemeFromFile()
	{
		try
		{
			ThemeManager.getInstance().installTheme(file.getName(), file);
		}
		catch (IOException ioe)
		{
			return Boolean.valueOf(false);
		}
		catch (JSONException je)
		{
			return Boolean.valueOf(false);
		}
		return Boolean.valueOf(true);
	}
}
