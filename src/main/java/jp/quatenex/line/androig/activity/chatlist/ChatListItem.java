/*
 * Supplies the row values of a history search hit from a ChatRoomInfo instead of a cursor, so
 * every getter ignores its cursor argument except isPinned, which hands it to the owning adapter.
 * isLoading marks placeholder items, which the adapter renders as LOADING rows.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.database.Cursor;

import java.util.Date;

import unnamed.ChatRowSource;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;

final class ChatListItem
  implements ChatRowSource
{
  ChatListAdapter adapter;
  ChatRoomInfo chat;
  boolean isLoading;

  @Override
  public final String getMessageText(Cursor rowCursor)
  {
    return this.chat.getLastMessage();
  }

  @Override
  public final Date getTimestamp(Cursor rowCursor)
  {
    return this.chat.getLastUpdated();
  }

  @Override
  public final ChatType getRoomType(Cursor rowCursor)
  {
    return this.chat.getChatType();
  }

  @Override
  public final String getRoomId(Cursor rowCursor)
  {
    return this.chat.getChatId();
  }

  @Override
  public final String getSenderName(Cursor rowCursor)
  {
    return this.chat.getStatusMessage();
  }

  @Override
  public final int getUnreadCount(Cursor rowCursor)
  {
    return this.chat.getUnreadCount() - this.chat.getTotalCount();
  }

  @Override
  public final boolean isPinned(Cursor rowCursor)
  {
    return this.adapter.isPinned(rowCursor);
  }
}
