/*
 * Backs the notice list with a list of Notification2 items plus an optional trailing read-more
 * row. Positions within the items use view type 0 and a PostItemViewHolder wired to the shared
 * ItemClickListener; the extra position uses type 1 and a single reused LoadMoreFooterView.
 * LoadTask3 replaces or appends items and toggles the extra row, and the click handler marks items
 * read. The list keeps the caller's list by reference, so in-place changes show after
 * notifyDataSetChanged.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.Iterator;
import java.util.List;
import jp.quatenex.myhome.android.model.Notification2;
import jp.quatenex.myhome.android.model.Recyclable;
import jp.quatenex.myhome.android.view.ItemViewHolder;

final class PostListAdapter extends BaseAdapter
		implements AbsListView.RecyclerListener
{
	/**
	 * Assigned by setItems without a copy; appendItems and the mark methods change it in place, so
	 * it must be a mutable list.
	 */
	private List<Notification2> items;
	private final Activity activity;
	private LoadMoreFooterView footerView;
	private final ReadMoreTrigger readMoreTrigger;
	private final ItemClickListener itemClickListener;
	/**
	 * Either 0 or 1, added to the count only when there are items.
	 */
	private int extraCount = 0;

	@Override
	public final Object getItem(int position)
	{
		return getItemAt(position);
	}

	PostListAdapter(Activity activity, ReadMoreTrigger readMoreTrigger)
	{
		this.activity = activity;
		this.readMoreTrigger = readMoreTrigger;
		this.itemClickListener = new ItemClickListener(readMoreTrigger);
	}

	@Override
	public final int getCount()
	{
		if (ArrayUtils.isEmpty(this.items))
			return 0;
		// Example: 20 items with the extra row give 21 positions, position 20 being the footer; a
		// null or empty list hides the footer too.
		return this.items.size() + this.extraCount;
	}

	private Notification2 getItemAt(int position)
	{
		if ((!ArrayUtils.isEmpty(this.items)) && (position < this.items.size()))
			return this.items.get(position);
		return null;
	}

	@Override
	public final long getItemId(int position)
	{
		Notification2 item = getItemAt(position);
		if (item != null)
			return item.id;
		return -1L;
	}

	@Override
	public final int getItemViewType(int position)
	{
		// Any position past the items gets type 1, which only the footer uses.
		return (!ArrayUtils.isEmpty(this.items)) && (position < this.items.size()) ? 0 : 1;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		int type = getItemViewType(position);
		ItemViewHolder holder = null;
		if (convertView == null)
		{
			switch (type)
			{
				case 0:
					holder = new PostItemViewHolder(this.activity);
					holder.getRootView().setOnClickListener(this.itemClickListener);
					break;
				case 1:
					// One footer view is created per adapter and reused as the holder of every
					// type-1 row.
					if (this.footerView == null)
						this.footerView = new LoadMoreFooterView(this.activity, this.readMoreTrigger);
					holder = this.footerView;
					break;
				default:
					break;
			}
			convertView = holder.getRootView();
			convertView.setTag(holder);
		}
		else
		{
			// A recycled view already carries its holder as its tag.
			holder = (ItemViewHolder)convertView.getTag();
		}
		switch (type)
		{
			case 0:
			{
				Notification2 item = getItemAt(position);
				((PostItemViewHolder)holder).bind(item);
				break;
			}
			case 1:
				((LoadMoreFooterView)holder).update();
				break;
			default:
				break;
		}
		return convertView;
	}

	@Override
	public final int getViewTypeCount()
	{
		return 2;
	}

	@Override
	public final void onMovedToScrapHeap(View view)
	{
		Object tag = view.getTag();
		// Only tags that implement Recyclable are released.
		if (tag instanceof Recyclable)
			((Recyclable)tag).recycle();
	}

	final void appendItems(List<Notification2> items)
	{
		if (ArrayUtils.isNotEmpty(items))
			this.items.addAll(items);
	}

	/**
	 * LoadTask3 uses this item's id as the point after which the next page is fetched.
	 */
	final Notification2 getLastItem()
	{
		if (ArrayUtils.isNotEmpty(this.items))
			return this.items.get(this.items.size() - 1);
		return null;
	}

	final int size()
	{
		if (this.items != null)
			return this.items.size();
		return 0;
	}

	final List<Notification2> getItems()
	{
		return this.items;
	}

	final void setItems(List<Notification2> items)
	{
		this.items = items;
	}

	/**
	 * Removes only the first item with the given id and reports whether one was found.
	 */
	final boolean removeItem(long postId)
	{
		if (!ArrayUtils.isEmpty(this.items))
		{
			int size = this.items.size();
			for (int index = 0; index < size; index++)
				if (postId == this.items.get(index).id)
				{
					this.items.remove(index);
					return true;
				}
		}
		return false;
	}

	final void refreshFooter()
	{
		if (this.footerView != null)
			this.footerView.update();
	}

	final void setExtraRow(boolean hasExtraRow)
	{
		this.extraCount = hasExtraRow ? 1 : 0;
	}

	/**
	 * Stops at the first matching id; returns true only when it turns an unread item read, and
	 * false when the item is already read or absent.
	 */
	final boolean markItemRead(long id)
	{
		if (!ArrayUtils.isEmpty(this.items))
		{
			Iterator<Notification2> iterator = this.items.iterator();
			while (iterator.hasNext())
			{
				Notification2 item = iterator.next();
				if (id == item.id)
				{
					if (item.read)
						return false;
					item.read = true;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Unlike markItemRead, this marks every unread item with an equal link URL and returns whether
	 * any of them changed.
	 */
	final boolean markReadByKey(String key)
	{
		boolean changed = false;
		if (!ArrayUtils.isEmpty(this.items))
		{
			for (Notification2 item : this.items)
			{
				if (key.equals(item.linkUrl) && !item.read)
				{
					item.read = true;
					changed = true;
				}
			}
		}
		return changed;
	}
}
