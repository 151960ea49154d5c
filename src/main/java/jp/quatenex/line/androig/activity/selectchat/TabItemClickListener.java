package jp.quatenex.line.androig.activity.selectchat;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a row of one picker page. With multi-select it adds the entry to (or takes it out of)
 * the selection shared by all pages, up to the activity's limit; otherwise it picks the chat at
 * once: a group through the message flow, friends and chats through onChatSelected.
 */
final class TabItemClickListener implements AdapterView.OnItemClickListener
{
    final SelectChatPagerAdapter adapter;
    final TabType tabType;

    TabItemClickListener(SelectChatPagerAdapter adapter, TabType tabType)
    {
        this.adapter = adapter;
        this.tabType = tabType;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof SelectChatListPage.Row))
        {
            return;
        }
        SelectChatListPage.Row row = (SelectChatListPage.Row) item;
        if (!adapter.multiSelect)
        {
            if (tabType == TabType.GROUP)
            {
                adapter.onSelectedWithMessage(row.id, row.name);
            }
            else
            {
                adapter.onChatSelected(row.id, false, row.name);
            }
            return;
        }
        boolean selected;
        if (adapter.selectedIds.contains(row.id))
        {
            adapter.selectedIds.remove(row.id);
            adapter.selectionMap.remove(row.id);
            selected = false;
        }
        else
        {
            // A full selection takes no more entries.
            if (adapter.activity.isOverSelectionLimit())
            {
                return;
            }
            adapter.selectedIds.add(row.id);
            adapter.selectionMap.put(row.id, new SelectedItem(tabType, row.chatType, row.name, row.thumbnailUrl, row.pictureUrl, false));
            selected = true;
        }
        adapter.refreshPages(false);
        Object tag = parent.getTag();
        if (tag instanceof SelectChatListPage && ((SelectChatListPage) tag).listener != null)
        {
            ((SelectChatListPage) tag).listener.onSelectionChanged(selected, row.id);
        }
    }
}
