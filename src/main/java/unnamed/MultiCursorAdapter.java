/*
 * List adapter that joins several ListSection groups, each holding a cursor, an item list or both,
 * into one run of ContactListItem rows. It registers its two observers on every cursor it takes
 * in, and it unregisters and closes cursors when their groups are replaced, so it owns the cursors
 * it is given. Groups come from the caller or from loadGroups, which requery runs in the
 * background through CursorLoadTask and CursorLoadCallback. While refreshing, the adapter has no
 * rows, so it never reads cursors that were just closed.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import java.util.List;

public abstract class MultiCursorAdapter extends ViewTypedAdapter {
	/**
	 * CursorLoadTask delivers loaded groups through this; the protected constructor binds it to
	 * the constructing thread's looper.
	 */
	protected Handler mainHandler;
	protected CursorContentObserver contentObserver = new CursorContentObserver(this);
	protected DataSetObserver dataObserver = new CursorDataObserver(this);

	private boolean enabled;
	private List<ListSection> cursorGroups;

	/**
	 * Set by beginRefresh and cleared when a non-empty list is taken in. While it is set, getCount
	 * is zero and getView returns the recycled view unbound.
	 */
	private boolean refreshing;
	/**
	 * CursorDataObserver also sets this when a cursor's data changes and clears it when the cursor
	 * is invalidated.
	 */
	boolean hasData;
	/**
	 * Set by suspend; it makes applyGroups and requery return at once and stops CursorDataObserver
	 * from notifying.
	 */
	boolean suspended = false;
	/**
	 * When set, requery always reloads through loadGroups in the background instead of requerying
	 * the cursors in place.
	 */
	private boolean requeryDisabled = false;

	protected abstract int getRowType(ContactListItem listItem);
	protected abstract List<ListSection> loadGroups();

	protected void onDataLoaded() {}

	protected MultiCursorAdapter(Context context) {
		super(context);
		mainHandler = new Handler();
	}
	public MultiCursorAdapter(Context context, List<ListSection> cursorGroups) {
		super(context);
		initGroups(cursorGroups);
	}
	public MultiCursorAdapter(Context context, List<ListSection> cursorGroups, Handler handler) {
		super(context, handler);
		initGroups(cursorGroups);
	}

	/**
	 * A given list is taken over as it is and its cursors are observed. A null list starts a
	 * background load, and requery is not skipped because refreshing still has its default false
	 * value at that point.
	 */
	protected final void initGroups(List<ListSection> cursorGroups) {
		this.enabled = true;
		this.cursorGroups = cursorGroups;
		if (this.cursorGroups != null) {
			for (ListSection group : cursorGroups) {
				if (group.cursor != null) {
					group.cursor.registerContentObserver(contentObserver);
					group.cursor.registerDataSetObserver(dataObserver);
				}
			}
			hasData = true;
		} else {
			requery();
		}
		refreshing = false;
	}

	/**
	 * Sets every group's empty-view flag before applying the list; a null list skips this step and
	 * ends with no data.
	 */
	public final void swapGroups(List<ListSection> cursorGroups, boolean emptyVisible) {
		if (cursorGroups != null) {
			for (ListSection group : cursorGroups) {
				group.setEmptyVisible(emptyVisible);
			}
		}
		applyGroups(cursorGroups);
	}

	public final void setGroups(List<ListSection> cursorGroups) {
		applyGroups(cursorGroups);
	}

	/**
	 * Ignored while suspended. Closes and clears the current groups before taking a different list. A
	 * null or empty list marks the adapter as having no data.
	 */
	private void applyGroups(List<ListSection> cursorGroups) {
		if (suspended) {
			return;
		}

		// Compares identity, not equality: passing the current list again keeps its cursors open
		// and does not register the observers twice.
		boolean sameGroups = cursorGroups == this.cursorGroups;
		if (!sameGroups) {
			beginRefresh();
		}
		this.cursorGroups = cursorGroups;
		// This branch never clears refreshing, so after beginRefresh an empty list keeps the
		// adapter at zero rows until a non-empty list arrives.
		if (this.cursorGroups == null || this.cursorGroups.size() <= 0) {
			hasData = false;
			notifyDataSetInvalidated();
		} else {
			hasData = true;
			refreshing = false;

			for (ListSection group : cursorGroups) {
				if (!sameGroups && group.cursor != null) {
					group.cursor.registerContentObserver(contentObserver);
					group.cursor.registerDataSetObserver(dataObserver);
				}
			}
		}
		// notifyDataSetChanged is sent only on the main thread; a call from another thread changes
		// the fields without telling the views.
		if ( Looper.getMainLooper().getThread() == Thread.currentThread() ) {
			notifyDataSetChanged();
		}
	}

	/**
	 * Skipped while disabled, refreshing or suspended. With no groups or with requery disabled,
	 * groups are reloaded on a background executor; otherwise each open cursor is requeried in
	 * place on the calling thread.
	 */
	public void requery() {
		if (!enabled || refreshing || suspended) {
			return;
		}
		if (cursorGroups == null || requeryDisabled) {
			ExecutorType executorType = ExecutorType.BASEACTIVITY;
			ThreadPools.getBackgroundExecutor().execute(new CursorLoadTask(this));
		} else {
			try {
				boolean changed = false;
				for (ListSection listSection : cursorGroups) {
					if (listSection.cursor == null || listSection.cursor.isClosed()) {
						continue;
					}
					listSection.cursor.requery();
					changed = true;
				}
				if (changed) {
					notifyDataSetChanged();
				}
			} catch (Exception e) {
				// Any failure while requerying falls back to loadGroups on the calling thread,
				// which closes the old cursors and applies the new groups.
				applyGroups(loadGroups());
			}
		}
	}

	/**
	 * Replaces only the cursors that differ at each index and skips the refresh phase, so
	 * unchanged rows stay readable. A null current list, a different size or a changed viewType
	 * falls back to applyGroups. Example: old [c1, c2] and new [c1, c3] close c2, observe c3 and
	 * leave c1 open. With a current list present, a null argument throws NullPointerException.
	 */
	public final void updateGroupsIfChanged(List<ListSection> groups) {
		List<ListSection> oldGroups = this.cursorGroups;
		if (oldGroups == null || groups.size() != oldGroups.size()) {
			applyGroups(groups);
			return;
		}
		for (int i = 0; i < groups.size(); i++) {
			ListSection oldSection = oldGroups.get(i);
			ListSection group = groups.get(i);
			if (oldSection.viewType != group.viewType) {
				applyGroups(groups);
				return;
			}
		}
		for (int i = 0; i < groups.size(); i++) {
			ListSection oldSection = oldGroups.get(i);
			ListSection group = groups.get(i);
			if (oldSection.cursor != group.cursor) {
				closeCursor(oldSection.cursor);
				if (group.cursor != null) {
					group.cursor.registerContentObserver(contentObserver);
					group.cursor.registerDataSetObserver(dataObserver);
				}
			}
		}
		cursorGroups = groups;
		hasData = true;
		refreshing = false;
		notifyDataSetChanged();
	}

	/**
	 * Sum of all group counts, for example 3 and 5 rows give 8; zero while refreshing, without
	 * data or without groups.
	 */
	@Override public int getCount() {
		int totalCount = 0;
		if (!refreshing && hasData && cursorGroups != null) {
			for (ListSection listSection : cursorGroups) {
				totalCount += listSection.getCount();
			}
		}
		return totalCount;
	}
	@Override public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override protected final int getTypeOfItem(Object item) {
		if (item instanceof ContactListItem) {
			return getRowType((ContactListItem) item);
		}
		return 0;
	}

	/**
	 * An IllegalStateException while reading a row reloads the groups on this thread and retries
	 * once; a second failure propagates.
	 */
	public final ContactListItem getItemAt(int position) {
		ContactListItem itemAt;
		try {
			itemAt = findItem(position);
		} catch (IllegalStateException e) {
			applyGroups(loadGroups());
			itemAt = findItem(position);
		}
		return itemAt;
	}

	/**
	 * Finds the group holding the position by its running start offset, then maps the local index:
	 * placeholders come first, then cursor rows and list items in an order set by hasItemsAdded.
	 */
	private ContactListItem findItem(int position) {
		if (refreshing || !hasData || cursorGroups == null) {
			return null;
		}
		int start = 0;
		for (ListSection group : cursorGroups) {
			// Example: with group counts 2 and 4, position 3 passes the first group, start becomes
			// 2 and the local index in the second group is 1.
			if ((start + group.getCount()) > position) {
				position -= start;
				Object[] placeholders = group.getPlaceholders();
				int placeholderCount = placeholders != null ? placeholders.length : 0;
				if (placeholders != null && position < placeholders.length) {
					return new ContactListItem(group.viewType, group.cursor, placeholders[position]);
				}
				if (group.cursor != null) {
					if (group.items == null) {
						// With no item list, every row after the placeholders is a cursor row.
						group.cursor.moveToPosition(position - placeholderCount);
					} else if (group.hasItemsAdded) {
						// Here list items follow the placeholders and cursor rows come after them.
						// Example: 1 placeholder and 2 items put local index 4 at cursor row 4 - 1
						// - 2 = 1.
						if ((position - placeholderCount) - group.items.size() < 0) {
							return new ContactListItem(group.viewType, group.items.get(position - placeholderCount));
						} else {
							group.cursor
							.moveToPosition(position - placeholderCount - (group.items != null ? group.items.size() : 0));
						}
					} else if (group.items != null && !group.hasItemsAdded && position >= group.getCount() - group.items.size()) {
						return new ContactListItem(group.viewType, group.items.get(position - (group.getCount() - group.items.size())));
					} else {
						group.cursor.moveToPosition(position - placeholderCount);
					}
				} else if (group.items != null) {
					return new ContactListItem(group.viewType, group.items.get(position - placeholderCount));
				}
				// Covers cursor rows after the move above and groups with neither a cursor nor
				// items; the item has the cursor and no extra data.
				return new ContactListItem(group.viewType, group.cursor, null);
			} else {
				start += group.getCount();
			}
		}
		// A position at or past the total count gives null.
		return null;
	}
	@Override public long getItemId(int position) {
		// The position serves as the id, so ids change whenever rows shift; without data every id
		// is zero.
		return hasData ? position : 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// While refreshing, the recycled view, possibly null, is returned unbound, because the
		// cursors behind the rows have just been closed.
		return refreshing ? view : super.getView(position, view, viewGroup);
	}

	/**
	 * Closes every current cursor and empties the current list in place, so any holder of that
	 * list sees it cleared; there are no rows until refreshing is cleared again.
	 */
	public final void beginRefresh() {
		if (cursorGroups != null) {
			for (ListSection group : cursorGroups) {
				closeCursor(group.cursor);
			}
			cursorGroups.clear();
		}
		refreshing = true;
	}

	/**
	 * Null or already closed cursors are skipped. A failure to unregister is logged and the cursor
	 * is still closed in finally; a failure to close is logged as well.
	 */
	private void closeCursor(Cursor cursor) {
		if (cursor == null || cursor.isClosed()) {
			return;
		}
		try {
			cursor.unregisterContentObserver(contentObserver);
			cursor.unregisterDataSetObserver(dataObserver);
		} catch (final Exception e) {
			Log.w("MultiCursorAdapter", "failed Cursor.unregisterContentObjserver or Cursor.unregisterDataSetObserver.", e);
		} finally {
			try {
				cursor.close();
			} catch (Exception e) {
				Log.w("MultiCursorAdapter", "failed close cursor.", e);
			}
		}
	}

	public final boolean isRefreshing() {
		return refreshing;
	}
	public final Context getContext() {
		return context;
	}
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public final List<ListSection> getCursorGroups() {
		return cursorGroups;
	}

	public final void suspend() {
		suspended = true;
	}
	public final boolean isSuspended() {
		return suspended;
	}
	public final void disableRequery() {
		requeryDisabled = true;
	}
}
