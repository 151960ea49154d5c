/*
 * Confirmation callback for picking from the gallery while items are selected: it clears the
 * host's selection, then starts the gallery picker.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class GalleryClickListener implements DialogInterface.OnClickListener
{
	final MediaLauncher launcher;
	final Activity activity;
	
	GalleryClickListener(final MediaLauncher launcher, final Activity activity)
	{
		super();
		this.launcher = launcher;
		this.activity = activity;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n)
	{
		launcher.host.clearSelection2();
		launcher.launchGallery(activity);
	}
}
