/*
 * Adapts a ContactCursor to the list. For each position it moves the cursor and builds a new
 * ContactItem, which a new or reused CallContactsListRowView binds together with the current
 * search query for highlighting.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class ContactAdapter extends BaseAdapter
{
	@Override
	public final Object getItem(int i)
	{
		return getItemAt(i);
	}

	public ContactAdapter(Context context)
	{
		this.context = context;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		// The cursor must be moved before buildRows, because buildRows reads whichever row is
		// current.
		cursor.moveToPosition(i);
		CallContactsListRowView callcontactslistrowview = (CallContactsListRowView) view;
		if (callcontactslistrowview == null)
		{
			callcontactslistrowview = new CallContactsListRowView(
					context);
			// Only new rows receive the listener here; recycled rows already hold it.
			callcontactslistrowview.setListItemActionListener(listener);
		}
		ContactItem contactitem = cursor.buildRows();
		callcontactslistrowview.bind(contactitem, query);
		return callcontactslistrowview;
	}

	@Override
	public final long getItemId(int i)
	{
		return 0L;
	}

	@Override
	public final int getCount()
	{
		return cursor != null ? cursor.getCount() : 0;
	}

	public final void swapCursor(Cursor cursor1, String s)
	{
		// The previous cursor is closed here, so the adapter owns every cursor that is passed in.
		if (cursor != null)
			cursor.close();
		// A cursor that is not a ContactCursor, including null, leaves the adapter empty, and
		// getCount then returns 0.
		if (cursor1 instanceof ContactCursor)
			cursor = (ContactCursor) cursor1;
		else
			cursor = null;
		query = s;
		notifyDataSetChanged();
	}

	public final ContactItem getItemAt(int i)
	{
		if (cursor != null)
		{
			cursor.moveToPosition(i);
			return cursor.buildRows();
		} else
		{
			return null;
		}
	}

	public final void setListener(ContactItemListener contactitemlistener)
	{
		listener = contactitemlistener;
	}

	private Context context;
	private ContactCursor cursor;
	private String query;
	private ContactItemListener listener;
}
