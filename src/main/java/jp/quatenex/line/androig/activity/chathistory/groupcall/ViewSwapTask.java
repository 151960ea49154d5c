/*
 * One swap step of the member rotation that alternates the online view's two thumbnails.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.view.View;

final class ViewSwapTask implements Runnable
{
    final MemberRotationTask task;

    ViewSwapTask(MemberRotationTask task)
    {
        this.task = task;
    }

    public final void run()
    {
        // 在两个缩略图之间交替切换
        if (task.onlineView.firstThumb.getVisibility() == View.GONE) {
            // The thumbnail that is GONE is passed to rotateThumbnail and as the first argument to
            // crossFade, with the visible one second; the next run then reverses the roles.
            task.onlineView.rotateThumbnail(task.onlineView.firstThumb);
            task.onlineView.crossFade(task.onlineView.firstThumb, task.onlineView.secondThumb);
        } else {
            task.onlineView.rotateThumbnail(task.onlineView.secondThumb);
            task.onlineView.crossFade(task.onlineView.secondThumb, task.onlineView.firstThumb);
        }
    }
}
