/*
 * Applies loaded hit groups to the adapter on the UI thread. It does nothing if the adapter's
 * context is an activity that is no longer alive. Otherwise it either rebuilds the hit map, the
 * row items and the total count, or clears them when there are no groups. In both cases it
 * finishes with reloadList.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.ActivityUtils;
import unnamed.MidGroup;
import unnamed.SearchIndexer;

final class ChatListUpdater
  implements Runnable
{
  final ArrayList histories;
  final ChatListLoader loader;

  ChatListUpdater(ChatListLoader loader, ArrayList histories)
  {
    this.loader = loader;
    this.histories = histories;
  }

  @Override
  public final void run()
  {
    ChatListAdapter adapter = this.loader.adapter;
    ArrayList groups = this.histories;
    if ((adapter.getContext() instanceof Activity) && (!ActivityUtils.isAlive((Activity)adapter.getContext())))
      return;
    if ((groups != null) && (groups.size() > 0))
    {
      adapter.chatHistoryMap = new HashMap();
      adapter.searchResults = new ArrayList();
      adapter.searchResultCount = 0;
      Iterator iterator = groups.iterator();
      while (iterator.hasNext())
      {
        MidGroup group = (MidGroup)iterator.next();
        adapter.chatHistoryMap.put(group.name, group);
        // For example, groups of 3 and 2 message ids give a count of 5.
        adapter.searchResultCount += group.mids.size();
        // A chat id with no entry in itemsByChatId adds null, and bindView skips null items.
        adapter.searchResults.add(adapter.itemsByChatId.get(group.name));
      }
    }
    else
    {
      if (adapter.searchResults != null)
        adapter.searchResults.clear();
      adapter.searchResults = null;
      if (adapter.chatHistoryMap != null)
        adapter.chatHistoryMap.clear();
      adapter.chatHistoryMap = null;
      adapter.searchResultCount = 0;
      // The activity is told that the search was cleared only when there are no hits and the
      // search index is unavailable.
      if ((adapter.activity != null) && (SearchIndexer.getInstance().isUnavailable()))
        adapter.activity.onSearchCleared();
    }
    adapter.reloadList();
  }
}
