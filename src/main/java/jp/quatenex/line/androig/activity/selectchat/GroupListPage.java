package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatDao;
import unnamed.ChatType;
import unnamed.GroupInfo;
import unnamed.GroupTable;

/**
 * The groups page of the chat picker: the group chats stored on the device, with the name and
 * picture of their group.
 */
abstract class GroupListPage extends SelectChatListPage
{
    GroupListPage(Context context, AdapterView.OnItemClickListener listener, boolean multiSelect,
            AbsListView.OnScrollListener scrollListener)
    {
        super(context, listener, multiSelect, scrollListener, true);
    }

    @Override
    protected final List<Row> loadRows()
    {
        List<Row> rows = new ArrayList<Row>();
        for (String groupId : ChatDao.listChatIdsForKey(ChatType.GROUP))
        {
            GroupInfo group = GroupTable.findGroup(groupId);
            if (group != null)
            {
                rows.add(new Row(groupId, group.getName(), null, group.getPictureStatus(), ChatType.GROUP));
            }
        }
        return rows;
    }
}
