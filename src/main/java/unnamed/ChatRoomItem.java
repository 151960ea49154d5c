/*
 * Exposes one chat-room row of a search result to a list, reading each column from a cursor it
 * shares with its section. It answers the ChatRowSource calls by forwarding to its own getters.
 * Every getter ignores its row argument and reads this.cursor, so each value reflects whichever
 * row the shared cursor sits on when called. Read values right after the section positions the
 * cursor.
 */
package unnamed;

import android.database.Cursor;

import java.util.Date;
import java.util.List;

public final class ChatRoomItem extends ResultItem2 implements ChatRowSource {
   Cursor cursor;
   List<String> roomIds;

   /**
    * The byte argument is unused; this package-visible constructor only reaches the private one.
    */
   ChatRoomItem(Cursor cursor, List list, byte ignored) {
      this(cursor, list);
   }

   private ChatRoomItem(Cursor cursor, List<String> roomIds) {
      this.cursor = cursor;
      this.roomIds = roomIds;
   }

   public final ViewType2 getItemType() {
      return ViewType2.DATA;
   }

   /**
    * The unread count is the total minus the read count; for example, 10 messages with 7 read
    * gives 3.
    */
   public final int getUnreadCount(Cursor row) {
      int messageCount = ChatTable.MESSAGE_COUNT.readInt(this.cursor, -1);
      int readCount = ChatTable.READ_MESSAGE_COUNT.readInt(this.cursor, -1);
      return messageCount - readCount;
   }

   public final String getLastMessage(Cursor row) {
      return ChatTable.LAST_MESSAGE.readString(this.cursor);
   }

   public final String getLastFromMid(Cursor row) {
      return ChatTable.LAST_FROM_MID.readString(this.cursor);
   }

   public final Date getLastMessageTime(Cursor row) {
      return ChatTable.LAST_MESSAGE_DISPLAY_TIME.readDate(this.cursor);
   }

   public final ChatType getChatType(Cursor row) {
      return ChatType.fromValue(Integer.valueOf(ChatTable.TYPE.readInt(this.cursor, -1)));
   }

   public final String getChatId(Cursor row) {
      return ChatTable.CHAT_ID.readString(this.cursor);
   }

   /**
    * Looks up the current row's chat id in roomIds; a duplicate id in that list changes nothing.
    */
   public final boolean isInRoomList(Cursor row) {
      String chatId = this.getChatId(this.cursor);
      return this.roomIds.contains(chatId);
   }

   // ChatRowSource, under its names

   @Override
   public final String getMessageText(Cursor row) {
      return getLastMessage(row);
   }

   @Override
   public final Date getTimestamp(Cursor row) {
      return getLastMessageTime(row);
   }

   @Override
   public final ChatType getRoomType(Cursor row) {
      return getChatType(row);
   }

   @Override
   public final String getRoomId(Cursor row) {
      return getChatId(row);
   }

   @Override
   public final String getSenderName(Cursor row) {
      return getLastFromMid(row);
   }

   @Override
   public final boolean isPinned(Cursor row) {
      return isInRoomList(row);
   }
}
