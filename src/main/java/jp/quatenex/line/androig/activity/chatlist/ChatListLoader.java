/*
 * Runs off the UI thread to turn the search hit groups in chatIdMap into per-chat groups of
 * messages that can still be loaded. Only ids from chats still listed for the current account are
 * collected, and those messages are loaded by id. They are regrouped by chat id in the order of
 * that chat list, and the result is posted to the UI thread as a ChatListUpdater. The updater then
 * replaces or clears the adapter's search results.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AccountSession;
import unnamed.ChatBo;
import unnamed.ChatDao;
import unnamed.ChatHistoryTable;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MidGroup;
import unnamed.SelectQuery;

final class ChatListLoader
  implements Runnable
{
  final Activity activity;
  final ChatListAdapter adapter;
  final Map chatIdMap;

  ChatListLoader(ChatListAdapter adapter, Map chatIdMap, Activity activity)
  {
    this.adapter = adapter;
    this.chatIdMap = chatIdMap;
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // historyIds only takes ids from chats that are still listed, but total counts the ids of
    // every group.
    ArrayList historyIds = new ArrayList();
    Iterator entries = this.chatIdMap.entrySet().iterator();
    List<String> chatIds = ChatDao.listChatIds(AccountSession.getInstance().getMid());
    int total = 0;
    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry)entries.next();
      if (chatIds.contains(entry.getKey()))
        historyIds.addAll(((MidGroup)entry.getValue()).mids);
      total += ((MidGroup)entry.getValue()).mids.size();
    }
    Long[] ids = (Long[])historyIds.toArray(new Long[historyIds.size()]);
    SelectQuery query = ChatHistoryTable.TABLE.select(DatabaseManager.getReadableDatabase2(DbType.MAIN));
    query.addColumn(ChatHistoryTable.ID).addColumn(ChatHistoryTable.CONTENT).addColumn(ChatHistoryTable.CHAT_ID);
    ArrayList groups = new ArrayList();
    if (ids.length > 0)
    {
      Cursor cursor = null;
      try
      {
        // Loads the ID, CONTENT and CHAT_ID columns of exactly the requested messages.
        cursor = ChatBo.messageStore.queryMessagesByIds(query, ids, null);
        // When every id in the map is found, for example groups of 3 and 2 ids giving 5 rows, the
        // method returns without posting an update, so the adapter keeps its current results.
        if (cursor.getCount() == total)
          return;
        HashMap groupsByChatId = new HashMap();
        if (cursor.moveToFirst())
        {
          do
          {
            String chatId = ChatHistoryTable.CHAT_ID.readString(cursor);
            MidGroup group = (MidGroup)groupsByChatId.get(chatId);
            if (group == null)
            {
              group = new MidGroup(chatId, new ArrayList());
              groupsByChatId.put(chatId, group);
            }
            long id = ChatHistoryTable.ID.readLong(cursor);
            group.mids.add(Long.valueOf(id));
          }
          while (cursor.moveToNext());
        }
        // The groups follow the order of chatIds, and chats without loaded messages are left out.
        for (String chatId : chatIds)
        {
          MidGroup group = (MidGroup)groupsByChatId.get(chatId);
          if (group != null)
            groups.add(group);
        }
      }
      finally
      {
        if (cursor != null)
          cursor.close();
      }
    }
    // This is also reached when no ids were collected, and then the empty list makes the updater
    // clear the search results.
    this.activity.runOnUiThread(new ChatListUpdater(this, groups));
  }
}
