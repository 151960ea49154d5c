package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AccountSession;
import unnamed.BuddyContact;
import unnamed.ContactCategory;
import unnamed.ContactDao;
import unnamed.ContactKind;
import unnamed.ContactListItem;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GroupTable;
import unnamed.ListSection;
import unnamed.MultiCursorAdapter;
import unnamed.SearchCategory;
import unnamed.SearchEvent;
import unnamed.SearchEventLogger;
import unnamed.SearchItemType;
import unnamed.StringUtils;

/**
 * Adapter that serves information about the contacts.
 */
public final class FriendListAdapter extends MultiCursorAdapter {
    protected int displayMode = 0;
	private String keyword = null;
	FriendListPagedAdapter loader;
	/**
	 * The friends tab's list: the own row, recommendations and groups before the friends, the
	 * official accounts link after.
	 */
	private final boolean friendsTab;
	
	/**
	 * Constructs the adapter with the activity context.
	 * 
	 * @param context
	 */
	public FriendListAdapter(final Context context) {
		this(context, false);
	}

	FriendListAdapter(final Context context, final boolean friendsTab) {
		super(context);
		this.friendsTab = friendsTab;
		initGroups(buildItems());
	}
	
	/**
	 * Returns the list of adapters that shows the information about
	 * the friends with specified keyword.
	 * 
	 * @return List of {@link ListSection} from specified keyword
	 */
	private final List<ListSection> buildItems() {
        final List<ListSection> itemList = new ArrayList<ListSection>();
        final boolean tabRows = friendsTab && StringUtils.isEmpty(keyword);
        if (tabRows) {
            itemList.add(row(FriendListRowItem.TYPE_MY_PROFILE, AccountSession.getInstance().getMid()));
            if (!ContactDao.getRecommendedMids(DatabaseManager.getReadableDatabase2(DbType.MAIN)).isEmpty()) {
                itemList.add(row(FriendListRowItem.TYPE_FRIEND_RECOMMENDATION, context.getString(2131165704)));
            }
            itemList.add(new ListSection(FriendListRowItem.TYPE_INVITED_GROUP, GroupTable.queryInvitationGroups(null), 1));
            itemList.add(new ListSection(FriendListRowItem.TYPE_GROUP, GroupTable.queryMemberGroups(null), 1));
        }

        // The stored-friends section comes next. The keyword section is added only for a
        // non-empty keyword.
        itemList.add(findItem(0));

        if (StringUtils.isNotEmpty(keyword)) {
            itemList.add(findItem(1));            
        }
        if (tabRows) {
            itemList.add(row(FriendListRowItem.TYPE_OFFICIAL_ACCOUNT_LINK, context.getString(2131165707)));
        }
        
        return itemList;
	}
	
	/** A section of one row standing for value (a mid, or the row's text). */
	private static ListSection row(final int type, final Object value) {
		final ListSection section = new ListSection(type, null, 0);
		section.setItems(Collections.singletonList(value));
		return section;
	}

	/**
	 * Returns the section for the specified type
	 * @param type (0:Friends stored in the db, 1:Contacts found from keyword)
	 * @return {@link ListSection}
	 */
    private ListSection findItem(final int type) {
    	
    	switch (type) {
    	case 0:
    		// Contacts stored in the db
            final SQLiteDatabase master = DatabaseManager.getReadableDatabase2(DbType.MAIN);
    		final Cursor cursor;
    		
    		// A null keyword and an empty one take the same branch. Only a real keyword builds the
    		// four-argument section.
    		if (StringUtils.isNotEmpty(keyword)) {
        		cursor = ContactDao.queryFiltered(master, keyword, null,
        				false,  ContactKind.BUDDY);
        		
    			return new ListSection(type, cursor, 1, true);
    		} else {
    			cursor = ContactDao.queryFiltered(master, keyword, null, 
    					false, ContactKind.BUDDY);
    			
    			return new ListSection(type, cursor, 0);
    		}
    		
    	case 1:
    		// Contacts found from keyword
    		if (loader == null) {
    			loader = new FriendListPagedAdapter(1, this, 4);
    		}
    		loader.reload(keyword);
    		return loader;
    	}
    	
    	// Any type other than 0 or 1 yields no section.
    	return null;
	}
	
	/** {@inheritDoc} */
	@Override
	protected final List<ListSection> loadGroups() {
	    return buildItems();
	}
	
	/**
	 * Rebuilds the sections when reloadGroups is set (only changed sections are swapped in);
	 * otherwise the current cursors are requeried.
	 */
	final void update(boolean reloadGroups) {
		if (reloadGroups) {
			updateGroupsIfChanged(loadGroups());
		} else {
			requery();
		}
	}

	/**
	 * Sets the specified keyword to search filter and updates the adapters.
	 * 
	 * @param keyword Keyword to set to search filter
	 */
	final void updateKeyword(String keyword) {
		// The new keyword is not stored here. A later call with the same keyword is therefore
		// still compared against the old one and applied.
		if (isRefreshing() || isSuspended()) {
			return; // do not update while refreshing
		}
		final boolean hadKeyword = StringUtils.isNotEmpty(this.keyword);
		// Null and empty count as the same keyword. The rebuild runs only when the keyword really
		// changes.
		if (StringUtils.isEmpty(keyword) && !StringUtils.isNotEmpty(this.keyword)
				|| !StringUtils.isEmpty(keyword) && keyword.equals(this.keyword)) {
			return; // ignore if the keyword is kept unchanged
		}
		this.keyword = keyword;

        int count = 0;
        List<ListSection> groups = buildItems();
        swapGroups(groups, hadKeyword);
        
        // Sections whose view type is 1 are left out of the logged result count.
        for(ListSection group : groups) {
        	if(group.getViewType() != 1) {
        		count += group.getCursorCount();
        	}
        }
        
        SearchEventLogger.log(new SearchEvent(SearchCategory.FRIENDS.getCode(),
                  SearchItemType.FRIEND.getCode(), this.keyword, count));
	}
	
	
	final boolean hasKeyword() {
		return StringUtils.isNotEmpty(keyword);
	}
	
	final String getKeyword() {
		return keyword;
	}
	
	@Override
	protected final Class<? extends View> getViewClass(final int itemType) {
		// itemType must be a valid FriendListRowType ordinal, or the array lookup throws.
		return FriendListRowType.values()[itemType].getViewClass();
	}
	
	@Override
	public final int getTypeCount() {
		return FriendListRowType.values().length;
	}
	
	@Override
	public final int getRowType(final ContactListItem item) {
		// Null items and items with a payload both render as title rows.
		if (item == null) {
    		return FriendListRowType.FriendListTitleRowView.ordinal();
		} 
		
		if (item.isHasPayload()) {
			return FriendListRowType.FriendListTitleRowView.ordinal();
		}

    	switch (item.getType()) {
    	case 0:
    		return FriendListRowType.FriendListRowView.ordinal();
    	case 1:
    		// In type 1 sections, a holder value means a loading or retry row and a BuddyContact
    		// means a result row. Any other value falls through to the plain row.
    		final Object loading = item.getValue();
			if (loading instanceof OnceIntHolder ||
					loading instanceof PlainIntHolder) {
				return FriendListRowType.FriendListLoadingView.ordinal();
			} else if (loading instanceof BuddyContact) {
				return FriendListRowType.FriendListRowView.ordinal();
			}
    	}
    	return FriendListRowType.FriendListRowView.ordinal();
	}
	
	@Override
	public final void bindView(final View view, final Context context, final int position) {
		final ContactListItem item = getItemAt(position);
		if (item == null) {
			return;
		}
		
		if (item.isHasPayload() && view instanceof FriendListTitleRowView) {
			final FriendListTitleRowView titleView = (FriendListTitleRowView)view;
			switch (item.getType()) {
			case 0:
				titleView.bindCount(item.getCursor().getCount(), null);
			    break;
			case 1:
				titleView.bindSearchTitle();
			    break;
			case FriendListRowItem.TYPE_GROUP:
			case FriendListRowItem.TYPE_INVITED_GROUP:
				titleView.setTitle(context.getString(item.getType() == FriendListRowItem.TYPE_GROUP ? 2131166820 : 2131168427),
						String.valueOf(item.getCursor().getCount()));
			    break;
			}
		} else {
			switch (item.getType()) {
			case 0:
				final Cursor cursor = item.getCursor();
				if (cursor == null) {
					return;
				}
				try {
				// A row counts as top when display_type is the NEW or RECENT code, or when
				// is_first is 0.
				boolean isTop = 
						cursor.getInt(cursor.getColumnIndex("display_type")) == ContactCategory.NEW.code 
						|| cursor.getInt(cursor.getColumnIndex("display_type")) == ContactCategory.RECENT.code
						|| cursor.getInt(cursor.getColumnIndex("is_first")) == 0;
				if (view instanceof FriendListRowView) {
					((FriendListRowView)view).bindCursor(cursor, ContactDao.getCursorProvider(), isTop, displayMode);
				}
				} catch(final Exception e) {}
			    break;
			case 1:
				final Object loading = item.getValue();
				if (view instanceof FriendListLoadingView) {
					final FriendListLoadingView loadingView = 
							(FriendListLoadingView)view;
					if (loading instanceof OnceIntHolder) {
						loadingView.showLoading();
						final OnceIntHolder holder = (OnceIntHolder)loading;
						// The loading view is shown either way, but the page is requested only by
						// the first bind of this holder.
						if (holder.tryEnter()) {
							loader.loadPage(holder.getValue());
						}
					} else if (loading instanceof PlainIntHolder) {
						loadingView.showRetry(loading, new RetryClickListener(this));
					}
				} else if(view instanceof FriendListRowView && loading instanceof BuddyContact) {
					((FriendListRowView)view).bindContact((BuddyContact)loading, displayMode);
				}
			    break;
			case FriendListRowItem.TYPE_GROUP:
			case FriendListRowItem.TYPE_INVITED_GROUP:
				((FriendListRowView)view).bindGroup(item.getCursor());
			    break;
			case FriendListRowItem.TYPE_MY_PROFILE:
				((FriendListRowView)view).bindItem((String)item.getValue(), AccountSession.getInstance().getName(),
						AccountSession.getInstance().getStatusMessage());
			    break;
			case FriendListRowItem.TYPE_FRIEND_RECOMMENDATION:
			case FriendListRowItem.TYPE_OFFICIAL_ACCOUNT_LINK:
				((FriendListRowView)view).bindItem(null, (String)item.getValue(), null);
			    break;
			}
		}
	}
	
	@Override
	public final boolean isEnabled(final int position) {
		final ContactListItem item = super.getItemAt(position);
		// Title rows and positions with no item are not clickable.
		return item != null && !item.isHasPayload();
	}
	
	/** The item at a list position, or null. */
	final ContactListItem getListItem(final int position) {
		return getItemAt(position);
	}

	/** The row the position stands for, as a {@link FriendListRowItem}, or null. */
	final Object getRowItem(final int position) {
		return FriendListRowItem.from(getItemAt(position));
	}

	/**
	 * Title rows: a tap on the search title retries a failed result page.
	 */
	final void handleItemClick(final ContactListItem item) {
		if (item != null && item.getType() == 1 && loader != null) {
			final List<Object> items = loader.getItems();
			if (items != null && !items.isEmpty() && items.get(items.size() - 1) instanceof PlainIntHolder) {
				loader.showLoadingRow();
				notifyDataSetChanged();
			}
		}
	}

	/** The list a click is logged for: the search results or the plain friend list. */
	final String getLogSource() {
		return hasKeyword() ? "search" : "friend_list";
	}

	/**
	 * Resets the adapter and enables it.
	 */
	public final void refresh() {
		super.requery();
		setEnabled(true);
	}
}
