/*
 * Builds a ResultList for a query from local stores of friends, groups, invitations, chat rooms,
 * messages and app functions, in one of two fixed orders. A section is added only for sources that
 * return something. Cursor-backed sections keep their cursors open until closed, while empty
 * cursors are closed here. Message search runs asynchronously: the list gets a loading
 * placeholder, SearchCallback later posts the results, and fromSearchResults can turn those into a
 * list. fetchResults wraps a remote text search instead.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchResultFactory
{
    private SearchFilter2 provider;
    /**
     * The two order arrays hold the same six types, so only the order differs between them.
     */
    private static final SectionType[] ORDER_FRIENDS_FIRST = { SectionType.INVITED_GROUP, SectionType.GROUP, SectionType.FRIEND, SectionType.CHAT_ROOM, SectionType.MESSAGE, SectionType.FUNCTION };
    private static final SectionType[] ORDER_MESSAGES_FIRST = { SectionType.CHAT_ROOM, SectionType.MESSAGE, SectionType.INVITED_GROUP, SectionType.GROUP, SectionType.FRIEND, SectionType.FUNCTION };

    /**
     * friendsFirst picks one of the two fixed orders; no other order is reachable from here.
     */
    public final ResultList search(final String query, final boolean friendsFirst, final com.linecorp.rxeventbus.EventBus rxEventBus) {
        return collectSections(query, rxEventBus, friendsFirst ? SearchResultFactory.ORDER_FRIENDS_FIRST : SearchResultFactory.ORDER_MESSAGES_FIRST);
    }
    
    public final ResultList collectSections(final String query, final com.linecorp.rxeventbus.EventBus rxEventBus, final SectionType[] order) {
        final ResultList list = new ResultList();
        for (SectionType type : order) {
            // section stays null unless its source yields something, so an empty source adds no
            // header.
            ResultSection section = null;
            switch (type) {
                case FRIEND: {
                    final Cursor friendCursor = ContactDao.queryByName(DatabaseManager.getReadableDatabase2(DbType.MAIN), query);
                    ResultSection friendSection;
                    // A null or already closed cursor adds no section; a cursor with rows is
                    // handed to the section, which then owns it.
                    if (friendCursor == null || friendCursor.isClosed()) {
                        friendSection = section;
                    }
                    else if (friendCursor.getCount() > 0) {
                        // The header count is the row count, so 3 matching friends show 3 while
                        // the section holds 4 items.
                        friendSection = new ContactSection(friendCursor, new HeaderItem(friendCursor.getCount()), ContactDao.getCursorProvider(), SectionType.FRIEND, query);
                    }
                    else {
                        // The cursor is closed here because no section takes ownership of an empty
                        // one.
                        friendCursor.close();
                        friendSection = section;
                    }
                    section = friendSection;
                    break;
                }
                case CHAT_ROOM: {
                    final Cursor queryChats = ChatDao.queryChats(query, AccountSession.getInstance().getMid());
                    ResultSection chatSection;
                    if (queryChats == null || queryChats.isClosed()) {
                        chatSection = section;
                    }
                    else if (queryChats.getCount() > 0) {
                        // Chat rooms carry the new-mark ids so each item can tell whether its chat
                        // is in that list.
                        chatSection = new ChatRoomSection(queryChats, NewMarkStore.getNewMarks(), new HeaderItem(queryChats.getCount()), query);
                    }
                    else {
                        queryChats.close();
                        chatSection = section;
                    }
                    section = chatSection;
                    break;
                }
                case GROUP: {
                    final Cursor queryMemberGroups = GroupTable.queryMemberGroups(query);
                    ResultSection groupSection;
                    if (queryMemberGroups == null || queryMemberGroups.isClosed()) {
                        groupSection = section;
                    }
                    else if (queryMemberGroups.getCount() > 0) {
                        // Member groups and invited groups share the group row source and differ
                        // only in query and section type.
                        groupSection = new ContactSection(queryMemberGroups, new HeaderItem(queryMemberGroups.getCount()), GroupTable.getGroupFriendAccessor(), SectionType.GROUP, query);
                    }
                    else {
                        queryMemberGroups.close();
                        groupSection = section;
                    }
                    section = groupSection;
                    break;
                }
                case INVITED_GROUP: {
                    final Cursor queryInvitationGroups = GroupTable.queryInvitationGroups(query);
                    ResultSection invitedSection;
                    if (queryInvitationGroups == null || queryInvitationGroups.isClosed()) {
                        invitedSection = section;
                    }
                    else if (queryInvitationGroups.getCount() > 0) {
                        invitedSection = new ContactSection(queryInvitationGroups, new HeaderItem(queryInvitationGroups.getCount()), GroupTable.getGroupFriendAccessor(), SectionType.INVITED_GROUP, query);
                    }
                    else {
                        queryInvitationGroups.close();
                        invitedSection = section;
                    }
                    section = invitedSection;
                    break;
                }
                case MESSAGE: {
                    // The callback posts to the event bus, so without one no message search is
                    // started.
                    if (rxEventBus == null) {
                        section = null;
                        break;
                    }
                    final boolean enabled = SearchIndexer.getInstance().isEnabled();
                    // A query without text, shorter than two characters, or made while the indexer
                    // is disabled clears the indexer's query and adds nothing; for example, a
                    // one-letter query is skipped.
                    if (!StringUtils.hasText(query) || query.length() < 2 || !enabled) {
                        SearchIndexer.getInstance().clearQuery();
                        section = null;
                        break;
                    }
                    if (!SearchIndexer.getInstance().isReady()) {
                        // When the indexer is not ready, the result is a message section holding
                        // only an error item in place of results.
                        section = new MessageSection(new HeaderItem(0), query).addItem(new ErrorItem(new Exception()));
                        break;
                    }
                    final List<String> listChatIds = ChatDao.listChatIds(AccountSession.getInstance().getMid());
                    // With no chats to search, no message section is added.
                    if (listChatIds == null || listChatIds.isEmpty()) {
                        section = null;
                        break;
                    }
                    // Results are posted to the event bus later; a loading item stands in meanwhile.
                    SearchIndexer.getInstance().search(query, listChatIds.toArray(new String[listChatIds.size()]), new SearchCallback(this, rxEventBus, query));
                    // The header starts at 0 because the match count is not known until the
                    // callback fires.
                    section = new MessageSection(new HeaderItem(0), query).addItem(new LoadingItem());
                    break;
                }
                case FUNCTION: {
                    section = this.buildFunctionSection(query);
                    break;
                }
            }
            if (section != null) {
                list.addSection(section);
            }
        }
        return list;
    }
    
    /**
     * Only TException is caught, and it turns into a list holding a single error section. Any other
     * exception propagates. A null from searchByText is returned as it is. Passing true for b
     * selects the FRIENDS share target.
     */
    public static ResultList fetchResults(final String s, final GeoPoint geoPoint, final boolean b, final QueryOrigin queryOrigin, final String s2) {
        ResultList results = null;
        try {
            results = SearchRequestFactory.searchByText(s, geoPoint, b ? ShareTarget.FRIENDS : ShareTarget.MESSAGE, queryOrigin, s2);
            // Only a non-null, non-empty result is walked, so a null from the search passes
            // through unchanged.
            if (results != null && !results.isEmpty()) {
                for (int i = 0; i < results.getSectionCount(); ++i) {
                    final ResultSection section = results.getSection(i);
                    if (section instanceof ItemGroup) {
                        ((ItemGroup)section).applyPositions();
                    }
                }
            }
        }
        catch (TException ex) {
            results = new ResultList().addSection(new ErrorSection(new ErrorItem((Throwable)ex)));
        }
        return results;
    }
    
    public static ResultList fromSearchResults(final ArrayList<MidGroup> list, final String s) {
        // Null or empty input returns null rather than an empty list.
        if (list == null || list.size() <= 0) {
            return null;
        }
        final HeaderItem headerItem = new HeaderItem(0);
        final MessageSection messageSection = new MessageSection(headerItem, s);
        int n = 0;
        final Iterator<MidGroup> iterator = list.iterator();
        while (iterator.hasNext()) {
            final MidGroup midGroup = iterator.next();
            // The header counts mids, not groups; for example, groups with 3 and 1 mids give a
            // count of 4 over 2 items.
            n += midGroup.mids.size();
            messageSection.addItem(new HistoryItem(midGroup));
        }
        headerItem.setCount(n);
        return new ResultList().addSection(messageSection);
    }
    
    private ResultSection buildFunctionSection(final String s) {
        // Without a provider set through setProvider, no function section is built.
        if (this.provider == null) {
            return null;
        }
        if (StringUtils.hasText(s) && s.length() > 0) {
            final ArrayList<ResultItem2> searchFunctions = FunctionSearcher.searchFunctions(s, this.provider.getItems());
            if (searchFunctions != null) {
                final int size = searchFunctions.size();
                ArrayList<ResultItem2> list = null;
                // More than five matches: show the first five and a "more" item.
                if (size > 5) {
                    list = new ArrayList<ResultItem2>();
                    for (int i = 0; i < 5; ++i) {
                        list.add(searchFunctions.get(i));
                    }
                    list.add(new MoreItem());
                }
                else if (size > 0) {
                    // Up to five matches are used as returned, with no MoreItem.
                    list = searchFunctions;
                }
                if (list != null && list.size() > 0) {
                    // The header shows the full match count even when the list is truncated; for
                    // example, 8 matches give 5 items plus a MoreItem under a header of 8.
                    return new FunctionSection(list, new HeaderItem(size), s);
                }
            }
        }
        return null;
    }
    
    public final void setProvider(final SearchFilter2 provider) {
        this.provider = provider;
    }
}
