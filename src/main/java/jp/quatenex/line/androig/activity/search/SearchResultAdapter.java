/*
 * Adapter that turns the SearchResultStore's ResultList into list rows. getItems hands the store's
 * list to the RowAdapter base. bindView lets the base bind first and then fills the row according
 * to its RowType: friend rows bind the item as a friend data source, chat rows show either a chat
 * room or a message-history entry, error rows get fixed text, and scroll-more rows show either an
 * empty view or progress.
 */
package jp.quatenex.line.androig.activity.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.search.view.MessageCollectionErrorView;
import jp.quatenex.line.androig.activity.search.view.ScrollMoreRowView;
import jp.quatenex.line.androig.activity.search.view.SearchedChatListRowView;
import jp.quatenex.line.androig.activity.search.view.SearchedFriendListRowView;
import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

import unnamed.ChatRoomItem;
import unnamed.ErrorItem;
import unnamed.HistoryItem;
import unnamed.ResultItem2;
import unnamed.ResultList;
import unnamed.SectionType;

public final class SearchResultAdapter extends RowAdapter
{

    /**
     * Read on every getItems call rather than copied, so changes to the store show on the next
     * bind.
     */
    private final SearchResultStore dataSource;

    public SearchResultAdapter(Context context, SearchResultStore searchresultstore)
    {
        super(context);
        dataSource = searchresultstore;
    }

    @Override
    protected final void bindView(View view, Context context, int i)
    {
        // Auto-load is switched off on every scroll-more row before the base binding runs,
        // whatever item the row holds.
        if(view instanceof ScrollMoreRowView)
            ((ScrollMoreRowView)view).disableAutoLoad();
        super.bindView(view, context, i);
        // May be null, in which case only the base binding applies and the type-specific steps
        // below are skipped.
        ResultItem2 resultitem2 = getResultItem(i);
        if(resultitem2 != null)
            switch(RowType.of(view))
            {
            case FRIEND_ROW:
                ((SearchedFriendListRowView)view).bindCursor((FriendRowDataSource)resultitem2, i, resultitem2.getSectionName());
                break;

            case CHAT_ROW:
            {
                SearchedChatListRowView searchedchatlistrowview = (SearchedChatListRowView)view;
                // Chat rows serve two section types. Chat rooms bind as a room with the section
                // name highlighted and the checkbox hidden (8 is View.GONE). Message sections bind
                // the title, icon and count of a HistoryItem. Any other type leaves the row as the
                // base bound it.
                if(resultitem2.getSection().getSectionType() == SectionType.CHAT_ROOM)
                {
                    searchedchatlistrowview.bindCursor(null, (ChatRoomItem)resultitem2, false, 0, false, 0, KeywordHighlighter.buildHighlight(resultitem2.getSectionName()));
                    searchedchatlistrowview.setCheckboxVisibility(8);
                } else
                if(resultitem2.getSection().getSectionType() == SectionType.MESSAGE)
                {
                    HistoryItem historyitem = (HistoryItem)resultitem2;
                    searchedchatlistrowview.bindMessage(historyitem.getTitle(), historyitem.getIcon(), null, historyitem.getCount(), imageLoader);
                }
                break;
            }

            // The error row's text view gets a fixed string resource; the item itself is not read.
            case MESSAGE_ERROR_ROW:
                ((TextView)((MessageCollectionErrorView)view).findViewById(2131692902)).setText(2131168667);
                break;

            case SCROLL_MORE_ROW:
            {
                ScrollMoreRowView scrollmorerowview = (ScrollMoreRowView)view;
                // An ErrorItem shows the empty view; any other item shows the progress indicator.
                if(resultitem2 instanceof ErrorItem)
                {
                    scrollmorerowview.showEmptyView();
                } else
                {
                    scrollmorerowview.showProgress();
                }
                break;
            }

            default:
                break;
            }
    }

    @Override
    public final ResultList getItems()
    {
        // Delegates to the store so the base class always reads the current list.
        return dataSource.getItems();
    }
}
