/*
 * Extracts a theme from an asset path in the background through ThemeManager. Back on the UI
 * thread it hides progress, then either calls onThemeApplied or shows a "Parsing Error" message.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.IOException;

import jp.quatenex.line.androig.common.view.DialogUtils;

import org.json.JSONException;

final class ThemeUrlLoadTask extends AsyncTask<Void, Void, Boolean>
{
	final SettingsSampleThemeFragment fragment;
	/**
	 * Asset theme path, passed unchanged to extractAssetTheme.
	 */
	final String path;
	
	ThemeUrlLoadTask(SettingsSampleThemeFragment fragmentown, String pathown)
	{
		super();
		fragment = fragmentown;
		path = pathown;
	}
	
	protected final Boolean doInBackground(Void... params)
	{
		return loadThemeFromPath();
	}
	
	protected final void onPostExecute(Boolean result)
	{
		fragment.activity.progressDialog.hideProgress();
		
		if (result.booleanValue())
		{
			fragment.onThemeApplied();
			return;
		}
		DialogUtils.showMessage(fragment.context, "Parsing Error", (DialogInterface.OnClickListener) null);
	}
	
	/**
	 * Only IOException and JSONException become false, so read failures and parse failures both
	 * show the same message.
	 */
	private Boolean loadThemeFromPath()
	{
		try
		{
			jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().extractAssetTheme(path);
		}
		catch (IOException error)
		{
			return Boolean.valueOf(false);
		}
		catch (JSONException error)
		{
			return Boolean.valueOf(false);
		}
		return Boolean.valueOf(true);
	}
}
