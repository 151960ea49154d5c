/*
 * AsyncTask that downloads one skin file for SettingsSkinSelectActivity and then selects it.
 * onPreExecute shows dialog 101, doInBackground runs the download and returns null or the caught
 * Exception, and onPostExecute or onCancelled closes the dialog again. On success the stored view,
 * skin and position go to selectSkin; on failure the exception goes to showDownloadError.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.AsyncTask;
import android.view.View;

import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.model.SkinImageType;

import unnamed.DownloadRequest;
import unnamed.Downloader;
import unnamed.Downloader2;
import unnamed.SkinManager;

final class SkinDownloadTask extends AsyncTask
{
    /**
     * Set on the background thread once the download is created, so onCancelled can abort it. It
     * stays null if cancellation comes first.
     */
    Downloader2 request;
    
    final SettingsSkinSelectActivity activity;
    private final View view;
    private final SkinId skin;
    private final int position;

    public SkinDownloadTask(final SettingsSkinSelectActivity activity, final View view, final SkinId skin, final int position)
    {
        this.activity = activity;
        this.view = view;
        this.skin = skin;
        this.position = position;
    }

    private Exception download()
    {
        try
        {
            // The file is saved in SkinManager's skin directory under the skin's file name. The
            // query appends the current date as a yyyyMMdd stamp, so the URL changes once a day.
            request = Downloader.download("http://resources.example/skin/android/v2/" + SkinImageType.SKIN.getFileName(skin.name, true) + "?" + String.format("%1$tY%1$tm%1$td", Long.valueOf(System.currentTimeMillis())), new DownloadRequest(null, SkinManager.getSkinDir(activity), skin.getSkinFileName()), true, null);
            request.download();
            return null;
        }
        catch (Exception ex)
        {
            return ex;
        }
    }

    @Override
    protected final Object doInBackground(final Object... array)
    {
        return this.download();
    }

    @Override
    protected final void onCancelled()
    {
        super.onCancelled();
        try
        {
        	activity.dismissDialog(101);
        }
        catch (IllegalArgumentException ex) {}
        if (request != null)
        {
        	request.cancel();
        }
    }

    @Override
    protected final void onPostExecute(final Object o)
    {
        final Exception ex = (Exception)o;
        try
        {
        	activity.dismissDialog(101);
        }
        catch (IllegalArgumentException ex2) {}
        if (ex == null)
        {
        	activity.selectSkin(this.view, this.skin, this.position);
        }
        else
        {
        	activity.showDownloadError(ex);
        }
    }

    @Override
    protected final void onPreExecute()
    {
    	activity.showDialogId(101);
    }
}
