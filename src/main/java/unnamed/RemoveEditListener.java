/*
 * Confirms replacing an editor result with a filter type, discarding the edited copy before the
 * type is applied.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.gallery.android.media.MediaItem;

final class RemoveEditListener implements DialogInterface.OnClickListener
{
	final SelectedMediaList list;
	final MediaItem item;
	final FilterType type;
	
	RemoveEditListener(final SelectedMediaList list, final MediaItem item, final FilterType type)
	{
		this.list = list;
		this.item = item;
		this.type = type;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n)
	{
		list.host.imageLoader.clear();
		// Cleared before applyType so that updateSelection judges the item by filter type and
		// rotation alone.
		item.edited = false;
		item.editedPath = null;
		list.applyType(item, type);
	}
}
