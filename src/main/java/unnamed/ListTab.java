/*
 * Names one of two list tabs: friends or chats.
 */
package unnamed;

public enum ListTab
{
    FRIEND_LIST(), CHAT_LIST();
}
