/*
 * Checks whether the activity's cached file passes AccessFacade.checkFile, then shows one string
 * resource on success and another on cancel or error.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import unnamed.DefaultTaskCallback;
import unnamed.DialogUtils3;

public final class ConnectionCheckTask
extends DefaultTaskCallback
{
	final AlbumDetailImageEndActivity activity;

	public ConnectionCheckTask(AlbumDetailImageEndActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean doInBackground()
	{
		// Starts non-null so that, with no cached file, the check returns false.
		Exception exception = new Exception();
		if (activity.hasCachedFile())
		{
			exception = jp.quatenex.line.androig.common.access.AccessFacade.checkFile(activity.cachedFile);
		}
		
		if (exception == null)
		{
			return true;
		}

		return false;
	}

	@Override
	public void onSuccess()
	{
		showToast(true);
	}

	@Override
	public void onCancel()
	{
		showToast(false);
	}

	@Override
	public void onError(Exception e, String msgFromServer)
	{
		showToast(false);
	}

	/**
	 * Picks between two fixed string resources, and cancel and error share the failure one.
	 */
	private static void showToast(boolean succeeded) {
		int resId;
		if (succeeded) {
			resId = 2131166749;
		} else {
			resId = 2131166726;
		}
		DialogUtils3.show(resId);
	}
}
