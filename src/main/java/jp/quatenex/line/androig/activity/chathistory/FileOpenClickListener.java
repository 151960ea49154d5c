package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.ChatDao;
import unnamed.ChatRoomInfo;
import unnamed.GroupWrapper;

/**
 * Reloads the open chat after its group-call flag changed.
 */
public final class FileOpenClickListener
{
    private FileOpenClickListener()
    {
    }

    /**
     * Rereads the open chat's row from the database into the chat context and posts it (as a
     * GroupWrapper) on the application event bus, so the group-call views refresh and polling
     * starts or stops with the stored flag. Does nothing when no chat is open or its row is gone.
     */
    public static void refreshGroupCall()
    {
        ChatHistoryState state = ChatHistoryContext.getState();
        if (state == null || state.getChatId() == null)
        {
            return;
        }
        ChatRoomInfo chat = ChatDao.getChat(state.getChatId());
        if (chat == null)
        {
            return;
        }
        state.chat = chat;
        ApplicationHolder.getApplication().getEventBus().post(new GroupWrapper(chat));
    }
}
