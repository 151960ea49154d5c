/*
 * One poll of the group call state. It fetches the state from the call service into
 * controller.groupCall, syncs the stored chat flag when it differs, posts a view refresh to the
 * main thread and reschedules itself 20 seconds later. Polling stops when groupId is empty, no
 * call is active, or any exception except TApplicationException is thrown.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.FileOpenClickListener;

import unnamed.ChatDao;
import unnamed.ChatInfoCache;
import unnamed.ChatRoomInfo;
import unnamed.TApplicationException;
import unnamed.ServiceException;
import unnamed.ServiceLocator;

final class GroupCallPollTask implements Runnable
{
    final ChatHistoryGroupCallController controller;

    GroupCallPollTask(ChatHistoryGroupCallController controller)
    {
        this.controller = controller;
    }

    public final void run()
    {
        // The group may have been cleared since scheduling, for example by switching to a
        // one-to-one chat.
        if (TextUtils.isEmpty(controller.groupId)) {
            controller.cancelScheduled();
            return;
        }
        // A TApplicationException keeps the polling going. A ServiceException or any other exception
        // stops it.
        try {
            // Stores into the volatile field so the main thread sees the new state in refreshView.
            controller.groupCall = ServiceLocator.getCall().getCallState(controller.groupId);

            // 同步本地保存的群通话状态
            ChatRoomInfo chatInfo = ChatHistoryContext.getCurrentChatInfo();
            // Example: the stored chat isArchived is false but the server reports active true;
            // setGroupCalling(groupId, true) updates storage and the cached chat info is dropped
            // so the next load reads the new value.
            if (chatInfo != null && controller.groupCall != null && chatInfo.isArchived() != controller.groupCall.active) {
                if (!TextUtils.isEmpty(controller.groupId)) {
                    ChatDao.setGroupCalling(controller.groupId, controller.groupCall.active);
                    FileOpenClickListener.refreshGroupCall();

                    ChatInfoCache.getInstance().remove(controller.groupId);
                }
            }
            // 用于刷新视图
            if (controller.groupCall != null && controller.groupCall.active) {
                // View work is posted to the controller's main-thread handler; the poll thread
                // never touches views.
                controller.handler.post(new GroupCallRefreshTask(this));
            } else {
                // 没有进行中的通话则直接退出
                controller.cancelScheduled();
                // A null state or an inactive call ends polling without rescheduling.
                return;
            }
        }
        catch (ServiceException e) {
            e.printStackTrace();
            controller.cancelScheduled();
            return;
        }
        catch (TApplicationException e) {
            // No return here, so control reaches the reschedule below and polling continues.
            e.printStackTrace();
        }
        catch (Exception e) {
            controller.cancelScheduled();
            return;
        }

        // 每20秒轮询一次
        synchronized(controller.lock) {
            // Replaces any pending future under lock, so an immediate run from the start or join
            // handlers does not leave two polls scheduled.
            if (controller.scheduledFuture != null)
                controller.scheduledFuture.cancel(false);
            controller.scheduledFuture = controller.executor.schedule(this, 20000, TimeUnit.MILLISECONDS);
        }
    }
}
