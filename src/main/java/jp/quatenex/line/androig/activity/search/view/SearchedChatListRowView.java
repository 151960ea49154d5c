/*
 * Chat-list row for search results that hides one child view once at construction and hides the
 * selection checkbox after each bindRoom, so the checkbox ends hidden whatever the parent binding
 * set.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;

import jp.quatenex.line.androig.activity.chatlist.ChatListRowView;

import unnamed.ChatType;

public class SearchedChatListRowView extends ChatListRowView
{

    public SearchedChatListRowView(Context context)
    {
        super(context);
        findViewById(0x7f0f0114).setVisibility(8);
    }

    @Override
    public final void bindRoom(String s, ChatType chattype, String s1, int i, int j)
    {
        super.bindRoom(s, chattype, s1, i, j);
        setCheckboxVisibility(8);
    }
}
