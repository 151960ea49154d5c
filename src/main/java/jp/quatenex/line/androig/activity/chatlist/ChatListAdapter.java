/*
 * Drives a sectioned chat list: a first section backed by a chat cursor, and a second section of
 * message-history search hits, each headed by a collapsible title row. Cursor rows bind with this
 * adapter as their ChatRowSource, whose getters read columns of the current row. History rows bind
 * through ChatListItem objects instead. Update times of five tables are recorded when items are
 * built, and updateIfChanged compares against them before requerying. Searching sets searchCursor
 * through filterChats, ChatListLoader and ChatListUpdater fill searchResults and chatHistoryMap,
 * and reloadList then rebuilds both sections from those fields.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountSession;
import unnamed.ChatDao;
import unnamed.ChatRowSource;
import unnamed.ChatTable;
import unnamed.ChatType;
import unnamed.ContactListItem;
import unnamed.DbChangeTracker;
import unnamed.ListSection;
import unnamed.MidGroup;
import unnamed.MultiCursorAdapter;
import unnamed.NewMarkStore;
import unnamed.StringUtils;

public class ChatListAdapter extends MultiCursorAdapter implements View.OnClickListener, AbsListView.OnScrollListener, ChatRowSource
{
  /**
   * Static, so every adapter instance shares the expanded or collapsed state of each title
   * section; the static block starts both as expanded.
   */
  static boolean chatSectionExpanded;
  static boolean historySectionExpanded;
  ChatListActivity activity;
  final boolean checkboxVisible;
  /**
   * Last seen update times per table, starting at 0; buildItems and updateIfChanged set them, and
   * hasVersionChanged and updateIfChanged compare against them.
   */
  private long chatHistoryVersion;
  private long chatVersion;
  /**
   * Hit groups keyed by chat id, each holding matched message ids; ChatListUpdater sets this, and
   * it is null when there are no history hits.
   */
  Map<String, MidGroup> chatHistoryMap;
  /**
   * Maps a chat id to its row item; ChatListUpdater uses it to turn each hit group into an entry
   * of searchResults.
   */
  Map<String, ChatListItem> itemsByChatId;
  private long contactsVersion;
  Cursor cursor;
  private long groupsVersion;
  private boolean inactive;
  boolean isWideLayout;
  String highlightKeyword;
  private long membershipVersion;
  /**
   * Chat ids from NewMarkStore checked by isPinned; reloaded in the constructor and in
   * updateIfChanged.
   */
  List<String> pinnedIds;
  /**
   * Latest state from onScrollStateChanged, passed into row binding; 0 is the idle state of
   * AbsListView.
   */
  protected int scrollState;
  Cursor searchCursor;
  List<Object> searchResults;
  /**
   * Total matched message ids over all hit groups, shown in the history title row.
   */
  int searchResultCount;
  String searchText;
  Set<String> selectedIds;

  static
  {
    historySectionExpanded = true;
    chatSectionExpanded = true;
  }

  public ChatListAdapter(Context context)
  {
    this(null, context, false, true);
  }

  /**
   * With loadNow false, no sections are built here and data comes later through loadGroups; the
   * one-argument constructor passes no activity, hides checkboxes and loads at once.
   */
  public ChatListAdapter(ChatListActivity activity, Context context, boolean checkboxVisible, boolean loadNow)
  {
    super(context);
    this.itemsByChatId = new HashMap();
    this.pinnedIds = null;
    this.scrollState = 0;
    this.chatVersion = 0;
    this.chatHistoryVersion = 0;
    this.contactsVersion = 0;
    this.groupsVersion = 0;
    this.membershipVersion = 0;
    this.checkboxVisible = checkboxVisible;
    if (loadNow)
      initGroups(buildItems());
    else
      initGroups((List)null);
    this.isWideLayout = context.getResources().getBoolean(2131230721);
    this.activity = activity;
    this.pinnedIds = NewMarkStore.getNewMarks();
  }

  /**
   * True when any of the five tables has an update time different from the recorded one; unlike
   * updateIfChanged it leaves the recorded times as they are.
   */
  public final boolean hasVersionChanged()
  {
    DbChangeTracker tracker = DbChangeTracker.getInstance();
    long chat = tracker.getLastUpdateTime("chat");
    long chatHistory = tracker.getLastUpdateTime("chat_history");
    long contacts = tracker.getLastUpdateTime("contacts");
    long groups = tracker.getLastUpdateTime("groups");
    long membership = tracker.getLastUpdateTime("membership");
    return (this.chatVersion != chat) || (this.chatHistoryVersion != chatHistory) || (this.contactsVersion != contacts) || (this.groupsVersion != groups) || (this.membershipVersion != membership);
  }

  /**
   * Queries the chats of the current account into one section of type 0, then records the current
   * update times so that later checks compare against this load.
   */
  protected List<ListSection> buildItems()
  {
    List<ListSection> sections = new ArrayList<>();
    this.cursor = ChatDao.searchChats(AccountSession.getInstance().getMid());
    sections.add(new ListSection(0, this.cursor, 0));
    DbChangeTracker tracker = DbChangeTracker.getInstance();
    this.chatVersion = tracker.getLastUpdateTime("chat");
    this.chatHistoryVersion = tracker.getLastUpdateTime("chat_history");
    this.contactsVersion = tracker.getLastUpdateTime("contacts");
    this.groupsVersion = tracker.getLastUpdateTime("groups");
    this.membershipVersion = tracker.getLastUpdateTime("membership");
    return sections;
  }

  /**
   * The view type is taken from the view's class. Title rows show a section's expanded state and
   * count: the chat count comes from the section cursor, the history count from searchResultCount.
   * Row views bind either a cursor row (type 0) or a ChatListItem (type 1).
   */
  @Override
  public void bindView(View view, Context context, int position)
  {
    if (ViewType.fromView(view) == ViewType.TITLE)
    {
      ChatListTitleView titleView = (ChatListTitleView)view;
      ContactListItem item = super.getItemAt(position);
      if (item != null)
      {
        switch (item.getType())
        {
        case 0:
          // The count is the number of rows in the section's cursor.
          if (item.isHasPayload())
            titleView.updateTitle(context, chatSectionExpanded, false, item.getCursor().getCount());
          break;
        case 1:
          if ((this.searchResults != null) && (item.isHasPayload()))
            titleView.updateTitle(context, historySectionExpanded, true, this.searchResultCount);
          break;
        default:
          break;
        }
      }
    }
    if (ViewType.fromView(view) == ViewType.CHATLIST)
    {
      ChatListRowView rowView = (ChatListRowView)view;
      ContactListItem item = super.getItemAt(position);
      if (item != null)
      {
        switch (item.getType())
        {
        case 0:
          if (rowView != null)
          {
            Cursor rowCursor = item.getCursor();
            try
            {
              // Passing this adapter as the source makes the row read its text, time, type and
              // unread count through the getters below, against this row of the cursor.
              rowView.bindCursor(rowCursor, this, this.inactive, this.scrollState, false, 0, null);
              rowView.setCheckboxVisibility(this.checkboxVisible ? 0 : 8);
              String chatId = ChatTable.CHAT_ID.readString(rowCursor);
              // A null selectedIds leaves every row unchecked; the break skips the unchecked call
              // that follows.
              if ((this.selectedIds != null) && (this.selectedIds.contains(chatId)))
              {
                rowView.setCheckbox(true);
                break;
              }
              rowView.setCheckbox(false);
            }
            catch (Exception e)
            {
              // a row that fails to bind is left as it is
            }
          }
          break;
        case 1:
          if (this.searchResults != null)
          {
            ChatListItem chatItem = (ChatListItem)item.getValue();
            // Loading placeholders and null items get no data bound, but their checkbox is still
            // hidden.
            if ((chatItem != null) && (!chatItem.isLoading))
            {
              String chatId = chatItem.chat.getChatId();
              MidGroup group = this.chatHistoryMap.get(chatId);
              // For example, a hit group with 3 message ids gives matchCount 3; a chat with no
              // group gives 0.
              int matchCount = ((group != null) && (group.mids != null)) ? group.mids.size() : 0;
              rowView.bindCursor(null, chatItem, false, this.scrollState, true, matchCount, this.highlightKeyword);
            }
            rowView.setCheckboxVisibility(8);
          }
          break;
        default:
          break;
        }
      }
    }
  }

  @Override
  public final String getMessageText(Cursor rowCursor)
  {
    return ChatTable.LAST_MESSAGE.readString(rowCursor);
  }

  @Override
  public final Date getTimestamp(Cursor rowCursor)
  {
    return ChatTable.LAST_MESSAGE_DISPLAY_TIME.readDate(rowCursor);
  }

  @Override
  public final ChatType getRoomType(Cursor rowCursor)
  {
    // A missing value falls back to -1 before ChatType.fromValue maps it.
    return ChatType.fromValue(Integer.valueOf(ChatTable.TYPE.readInt(rowCursor, -1)));
  }

  @Override
  public final String getRoomId(Cursor rowCursor)
  {
    return ChatTable.CHAT_ID.readString(rowCursor);
  }

  @Override
  public final String getSenderName(Cursor rowCursor)
  {
    return ChatTable.LAST_FROM_MID.readString(rowCursor);
  }

  @Override
  public final int getTypeCount()
  {
    return ViewType.values().length;
  }

  /**
   * Rebuilds both sections from searchCursor and searchResults, so filterChats or the constructor
   * must have set searchCursor before this runs. Without search text the main cursor is replaced
   * by searchCursor. The history section follows historySectionExpanded in both cases.
   */
  final void reloadList()
  {
    boolean hasText = StringUtils.hasText(this.searchText);
    if (!hasText)
      this.cursor = this.searchCursor;
    List<ListSection> sections = new ArrayList<>();
    // while searching the chat section can be collapsed, otherwise it is always expanded
    ListSection chatSection = new ListSection(0, this.searchCursor, hasText ? 1 : 0, hasText ? chatSectionExpanded : true);
    chatSection.setEmptyVisible(true);
    sections.add(chatSection);
    ListSection historySection = new ListSection(1, null, hasText ? 1 : 0, historySectionExpanded);
    historySection.setItems(this.searchResults);
    historySection.setEmptyVisible(true);
    sections.add(historySection);
    updateGroupsIfChanged(sections);
    if (hasText)
      this.highlightKeyword = this.searchText.toLowerCase();
    else
      this.highlightKeyword = null;
  }

  public final void setSelectedIds(Set<String> selectedIds)
  {
    this.selectedIds = selectedIds;
  }

  /**
   * Runs the keyword query for the current account and rebuilds the list; searchText is not
   * changed here.
   */
  public final void filterChats(String keyword)
  {
    this.searchCursor = ChatDao.queryChats(keyword, AccountSession.getInstance().getMid());
    reloadList();
  }

  @Override
  protected final List<ListSection> loadGroups()
  {
    return buildItems();
  }

  @Override
  public void onClick(View view)
  {
    // The tag holds the section type: 0 toggles the chat section and 1 the history section, while
    // a null or other tag is ignored; the flags are static, so the toggle applies to every
    // adapter.
    Integer tag = (Integer)view.getTag();
    if (tag != null)
    {
      if (tag.intValue() == 0)
      {
        chatSectionExpanded = !chatSectionExpanded;
        reloadList();
      }
      else if (tag.intValue() == 1)
      {
        historySectionExpanded = !historySectionExpanded;
        reloadList();
      }
    }
  }

  @Override
  protected final void onDataLoaded()
  {
    if (this.activity != null)
      this.activity.onListChanged();
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    this.scrollState = scrollState;
  }

  @Override
  public boolean isEnabled(int position)
  {
    // While inactive, every row is disabled; resetRowExtInfo clears the flag.
    return !this.inactive;
  }

  @Override
  protected final Class<? extends View> getViewClass(int type)
  {
    // type is an ordinal produced by getRowType, so it indexes ViewType.values() directly.
    return ViewType.values()[type].getViewClass();
  }

  @Override
  protected final void onViewCreated(View view)
  {
    // Only title views get this listener, so onClick sees only taps on section headers.
    if ((view instanceof ChatListTitleView))
      view.setOnClickListener(this);
  }

  /**
   * Re-enables the rows and clears the extra info on row views currently attached to the list;
   * views that are not attached are not touched.
   */
  public final void resetRowExtInfo(ListView listView)
  {
    this.inactive = false;
    for (int i = 0; i < listView.getChildCount(); i++)
    {
      View child = listView.getChildAt(i);
      if ((child instanceof ChatListRowView))
        ((ChatListRowView)child).setExtInfo(false);
    }
  }

  @Override
  protected final int getRowType(ContactListItem item)
  {
    // A null item and items with a payload (section headers) become TITLE; other items are
    // CHATLIST, unless their ChatListItem is still loading, which gives LOADING.
    int type = ViewType.TITLE.ordinal();
    if ((item != null) && (!item.isHasPayload()))
    {
      ChatListItem chatItem = (ChatListItem)item.getValue();
      type = ((chatItem != null) && (chatItem.isLoading)) ? ViewType.LOADING.ordinal() : ViewType.CHATLIST.ordinal();
    }
    return type;
  }

  /**
   * Does nothing and returns false while the adapter is suspended. Otherwise it refreshes the
   * pinned ids and requeries whether or not anything changed. It returns true only when at least
   * one table's update time moved, and it stores the new times.
   */
  public final boolean updateIfChanged()
  {
    boolean changed = false;
    if (!super.isSuspended())
    {
      DbChangeTracker tracker = DbChangeTracker.getInstance();
      long chat = tracker.getLastUpdateTime("chat");
      long chatHistory = tracker.getLastUpdateTime("chat_history");
      long contacts = tracker.getLastUpdateTime("contacts");
      long groups = tracker.getLastUpdateTime("groups");
      long membership = tracker.getLastUpdateTime("membership");
      if ((this.chatVersion == chat) && (this.chatHistoryVersion == chatHistory) && (this.contactsVersion == contacts) && (this.groupsVersion == groups) && (this.membershipVersion == membership))
      {
        // With no change, the adapter stays disabled during the requery and is enabled again right
        // after.
        setEnabled(false);
      }
      else
      {
        this.chatVersion = chat;
        this.chatHistoryVersion = chatHistory;
        this.contactsVersion = contacts;
        this.groupsVersion = groups;
        this.membershipVersion = membership;
        setEnabled(true);
        changed = true;
      }
      this.pinnedIds = NewMarkStore.getNewMarks();
      super.requery();
      setEnabled(true);
    }
    return changed;
  }

  @Override
  public final int getUnreadCount(Cursor rowCursor)
  {
    // Total minus read messages, for example 12 and 9 give 3; when both columns are missing, -1
    // minus -1 gives 0.
    return ChatTable.MESSAGE_COUNT.readInt(rowCursor, -1) - ChatTable.READ_MESSAGE_COUNT.readInt(rowCursor, -1);
  }

  @Override
  public final boolean isPinned(Cursor rowCursor)
  {
    boolean pinned = false;
    // A null cursor or a pin list that has not been loaded counts as not pinned.
    if ((this.pinnedIds != null) && (rowCursor != null))
      pinned = this.pinnedIds.contains(ChatTable.CHAT_ID.readString(rowCursor));
    return pinned;
  }
}
