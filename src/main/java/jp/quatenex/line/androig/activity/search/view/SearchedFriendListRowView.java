/*
 * Friend row for search results bound from a cursor-backed data source. bindCursor lets the parent
 * bind the row at position i using a sorter shared by all instances. It then replaces the title
 * with the source's subtitle, highlighted against the query string s.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.database.Cursor;

import jp.quatenex.line.androig.activity.search.SearchHighlighter;
import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;
import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

public class SearchedFriendListRowView extends FriendBasicRowView
{

    private static final SearchedFriendSorter sorter = new SearchedFriendSorter();

    public SearchedFriendListRowView(Context context)
    {
        super(context);
    }

    public final void bindCursor(FriendRowDataSource<Cursor> friendrowdatasource, int i, String s)
    {
        bindRowAt(sorter, friendrowdatasource, i);
        setTitleText(SearchHighlighter.highlight(getContext(), friendrowdatasource.getSubtitle(sorter), s));
    }

}
