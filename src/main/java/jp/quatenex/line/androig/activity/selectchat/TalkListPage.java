/*
 * Builds the rows of the chats page. loadRows reads all stored chat ids, fetches those chats, and
 * turns each one into a Row with its id, display name, picture URL and chat type.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatDao;
import unnamed.ChatRoomInfo;

/**
 * The chats page of the chat picker: every stored chat (one-to-one, room or group).
 */
abstract class TalkListPage extends SelectChatListPage
{
    TalkListPage(Context context, AdapterView.OnItemClickListener listener, boolean multiSelect,
            AbsListView.OnScrollListener scrollListener)
    {
        super(context, listener, multiSelect, scrollListener, true);
    }

    @Override
    protected final List<Row> loadRows()
    {
        List<Row> rows = new ArrayList<Row>();
        for (ChatRoomInfo chat : ChatDao.getChats(ChatDao.listAllChatIds()))
        {
            // The chat gives no thumbnail, so the third argument stays null.
            rows.add(new Row(chat.getChatId(), chat.getDisplayName(), null, chat.getPictureUrl(), chat.getChatType()));
        }
        return rows;
    }
}
