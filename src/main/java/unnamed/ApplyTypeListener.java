/*
 * Dialog button callback that applies the chosen filter type to an item through
 * SelectedMediaList.applyType, with none of the checks that changeType runs before it shows this
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.gallery.android.media.MediaItem;

final class ApplyTypeListener implements DialogInterface.OnClickListener
{
	final SelectedMediaList list;
	final MediaItem item;
	final FilterType type;
	
	ApplyTypeListener(final SelectedMediaList list, final MediaItem item, final FilterType type)
	{
		super();
		this.list = list;
		this.item = item;
		this.type = type;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n)
	{
		this.list.applyType(this.item, this.type);
	}
}
