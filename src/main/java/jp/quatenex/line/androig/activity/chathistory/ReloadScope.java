package jp.quatenex.line.androig.activity.chathistory;

/**
 * How much of the chat screen a change reloads: the whole chat (room, members and messages) or
 * only the message list.
 */
enum ReloadScope
{
    ALL,
    LISTVIEW
}
