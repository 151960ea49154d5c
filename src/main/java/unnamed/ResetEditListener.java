/*
 * Confirms discarding an item's edits before the external editor opens: the filter type, rotation,
 * edited path, info and flags go back to their unedited values, and then
 * MediaLauncher.launchEditor runs on the same item.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.gallery.android.media.MediaItem;

final class ResetEditListener implements DialogInterface.OnClickListener
{
	final MediaLauncher launcher;
	final MediaItem item;
	final Activity activity;
	
	ResetEditListener(final MediaLauncher launcher, final MediaItem item, final Activity activity)
	{
		super();
		this.launcher = launcher;
		this.item = item;
		this.activity = activity;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n)
	{
		item.edited = false;
		item.info = 0F;
		item.editedPath = null;
		item.filterType = FilterType.ORIGINAL;
		item.modified = false;
		item.rotation = 0;
		launcher.launchEditor(this.activity, this.item);
	}
}
