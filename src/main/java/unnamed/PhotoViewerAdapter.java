/*
 * Wraps a PostEndItemBinder as a BaseAdapter for the photo viewer. The count, view types and views
 * all come from the binder, which the constructor builds and initializes. getItem always returns
 * null, so row data is not available through the adapter, and item ids are simply positions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import jp.quatenex.myhome.android.activity.photoviewer.PhotoViewerActivity;
import jp.quatenex.myhome.android.activity.photoviewer.view.PhotoViewerItemType;
import jp.quatenex.myhome.android.activity.postend.PostEndItemBinder;

public final class PhotoViewerAdapter extends BaseAdapter
{
	final PostEndItemBinder adapter;

	public PhotoViewerAdapter(PhotoViewerActivity activity, PostEndActionHandler handler)
	{
		// The same handler fills all three listener parameters of the binder.
		this.adapter = new PostEndItemBinder(activity, 0, handler, handler, handler);
		this.adapter.initialize();
	}

	@Override
	public final int getCount()
	{
		return this.adapter.getItemCount();
	}

	@Override
	public final Object getItem(int position)
	{
		return null;
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final int getItemViewType(int position)
	{
		return this.adapter.getItemViewType(position);
	}

	@Override
	public final int getViewTypeCount()
	{
		// The type count is the size of PhotoViewerItemType, so every type the binder returns must
		// fall below it.
		return PhotoViewerItemType.values().length;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		return this.adapter.getView(position, convertView);
	}
}
