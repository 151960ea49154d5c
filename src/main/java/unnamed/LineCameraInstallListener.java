/*
 * Dialog button callback that shows the editor package's install dialog through the static
 * MediaLauncher.openLineCameraStore, using the stored activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class LineCameraInstallListener implements DialogInterface.OnClickListener
{
	final MediaLauncher launcher;
	final Activity activity;
	
	LineCameraInstallListener(final MediaLauncher launcher, final Activity activity)
	{
		super();
		this.launcher = launcher;
		this.activity = activity;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n)
	{
		MediaLauncher.openLineCameraStore(activity);
	}
}
