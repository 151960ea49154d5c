/*
 * Removes local data for a user reported as unregistered. It marks the user unregistered at the
 * operation's creation time, deletes their chat and group memberships, and drops their cached
 * profile, bitmap, images, key and new mark. An empty mid is only logged, and process returns true
 * either way.
 */
package unnamed;

import java.util.Date;

public final class UnregisterUserHandler extends AbstractReceiveOperation
{
    public UnregisterUserHandler(ChatLoader chatStore, ChatBo userStore, GroupRepository chatManager)
    {
        super(RequestType3.NOTIFIED_UNREGISTER_USER);
        friendStore = chatStore;
        this.userStore = userStore;
        this.chatManager = chatManager;
    }

    @Override
    protected final boolean process(Operation operation)
    {
        String mid = operation.param1;
        if(StringUtils.isEmpty(mid))
        {
            AsyncLogger.warn(operation, "mid(param1) is null.");
        } else
        {
            // createdTime is passed to new Date, so it is treated as milliseconds since the epoch.
            ChatBo.markUnregistered(mid, new Date(operation.createdTime));
            ChatLoader.deleteChat(mid);
            chatManager.deleteMembership(mid);
            GroupChatEventHandler.getInstance().removeMember(mid);
            // The whole chat info cache is cleared, not just the entries for this mid.
            ChatInfoCache.getInstance().clear();
            SnsEventNotifier.remove(DatabaseManager.getWritableDatabase2(DbType.MAIN), mid);
            ContactCache.getInstance().evict(mid);
            BitmapCache.getInstance().remove(BitmapKey.forMid(mid));
            ImageManager.removeImages(mid);
            KeyCache.getInstance().remove(mid);
            NewMarkStore.removeNewMark(mid);
        }
        return true;
    }

    private final ChatLoader friendStore;
    private final ChatBo userStore;
    private final GroupRepository chatManager;
}
