/*
 * Background check started from onResume: when the tracked group has a stored chat whose
 * isArchived flag is set, polling is scheduled.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import unnamed.ChatDao;
import unnamed.ChatRoomInfo;

final class GroupCallStatusTask implements Runnable
{
    final ChatHistoryGroupCallController controller;

    GroupCallStatusTask(ChatHistoryGroupCallController controller)
    {
        this.controller = controller;
    }

    public final void run()
    {
        // 聊天存在时检查群通话状态
        if (ChatDao.hasChat(controller.groupId)) {
            // A missing chat or a clear flag leaves polling off.
            ChatRoomInfo chat = new ChatDao().getChat(controller.groupId);
            if (chat != null && chat.isArchived())
                controller.scheduleRefresh();
        }
    }
}
