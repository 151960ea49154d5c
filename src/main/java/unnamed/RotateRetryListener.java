/*
 * Dialog callback that repeats a rotation after the original-quality warning; it passes the step,
 * not the final angle, so rotate recomputes the angle from the item's current rotation.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.gallery.android.media.MediaItem;

final class RotateRetryListener implements DialogInterface.OnClickListener
{
	final SelectedMediaList list;
	final MediaItem item;
	final int rotation;
	
	RotateRetryListener(final SelectedMediaList list, final MediaItem item, final int rotation)
	{
		super();
		this.list = list;
		this.item = item;
		this.rotation = rotation;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n)
	{
		list.rotate(item, rotation);
	}
}
