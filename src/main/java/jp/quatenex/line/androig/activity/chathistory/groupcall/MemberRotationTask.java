/*
 * Repeating rotation of the online view's member thumbnails. Each run posts a ViewSwapTask to the
 * view's handler and reschedules itself 2000 ms later. With fewer than two members it stops the
 * rotation instead, so the loop ends by itself.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import java.util.concurrent.TimeUnit;

import unnamed.ArrayUtils;

/**
  * 群通话成员轮播任务
  */
final class MemberRotationTask implements Runnable
{
    final ChatHistoryGroupCallOnlineView onlineView;

    MemberRotationTask(ChatHistoryGroupCallOnlineView onlineView)
    {
        this.onlineView = onlineView;
    }

    /**
     * Cancels the previous future before scheduling, so only one rotation step is pending; does
     * nothing when the view has no scheduler.
     */
    private void addScheduleCallback()
    {
        if (onlineView.scheduler != null) {
            if (onlineView.scheduledTask != null)
                onlineView.scheduledTask.cancel(false);
            onlineView.scheduledTask = onlineView.scheduler.schedule(this, 2000, TimeUnit.MILLISECONDS);
        }
    }

    public void run()
    {
        // With zero or one member there is nothing to alternate, so the rotation is cancelled and
        // not rescheduled.
        if (ArrayUtils.isEmpty(onlineView.memberList) || onlineView.memberList.size() < 2) {
            onlineView.cancelRotation();
        } else {
            // The swap is posted to the view's handler, while rescheduling stays on the scheduler.
            onlineView.handler.post(new ViewSwapTask(this));
            addScheduleCallback();
        }
    }
}
