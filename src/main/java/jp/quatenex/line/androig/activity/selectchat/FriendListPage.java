/*
 * Friends page of the chat picker. It reads the mids of contacts in normal status from the main
 * database, loads those contacts, and turns each one into a single-chat row.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;

/**
 * The friends page of the chat picker: every contact in normal status. The search header shows
 * only when showHeader is set.
 */
abstract class FriendListPage extends SelectChatListPage
{
    FriendListPage(Context context, AdapterView.OnItemClickListener listener, boolean multiSelect,
            AbsListView.OnScrollListener scrollListener, boolean showHeader)
    {
        super(context, listener, multiSelect, scrollListener, showHeader);
    }

    @Override
    protected final List<Row> loadRows()
    {
        List<Row> rows = new ArrayList<Row>();
        // loadRows runs on a background executor, so these database reads stay off the main
        // thread.
        List<String> mids = ContactDao.getNormalMids(DatabaseManager.getReadableDatabase2(DbType.MAIN));
        for (Contact2 contact : ContactDao.getByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), mids))
        {
            // The mid becomes the row id. The picture status fills the thumbnail slot and the
            // picture path fills the picture slot.
            rows.add(new Row(contact.getMid(), contact.getDisplayName(), contact.getPictureStatus(), contact.getPicturePath(), ChatType.SINGLE));
        }
        return rows;
    }
}
