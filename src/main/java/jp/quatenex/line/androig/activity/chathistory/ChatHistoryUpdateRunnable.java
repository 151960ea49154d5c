/*
 * Carries room info and a contact so that a later run applies them through the controller's
 * applyChatData. loadChatRoom posts it to a handler when called off the main thread.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ChatRoomInfo;
import unnamed.Contact2;

final class ChatHistoryUpdateRunnable implements Runnable
{

    final ChatHistoryListController owner;

    final ChatRoomInfo chat;

    final Contact2 room;

    ChatHistoryUpdateRunnable(ChatHistoryListController chathistorylistcontroller, ChatRoomInfo chatRoomInfo, Contact2 contact)
    {
        this.owner = chathistorylistcontroller;
        this.chat = chatRoomInfo;
        this.room = contact;
    }

    @Override
    public final void run()
    {
        owner.applyChatData(chat, room);
    }
}
