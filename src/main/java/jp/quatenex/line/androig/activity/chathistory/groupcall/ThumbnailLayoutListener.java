/*
 * One-shot layout listener that fills the ready view's member container with thumbnails once its
 * size is known. It adds one thumbnail per group user while hasRoomForNextThumb allows it. When
 * isSingleRowSpace reports limited room, it adds a single dimmed member view and stops. It then
 * removes itself, using removeOnGlobalLayoutListener on API levels above 15 and the older method
 * name below that.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;

import unnamed.Contact2;

final class ThumbnailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final ChatHistoryGroupCallReadyView readyView;

    ThumbnailLayoutListener(ChatHistoryGroupCallReadyView param)
    {
        readyView = param;
    }

    public final void onGlobalLayout()
    {
        // Cleared first so that a rerun does not duplicate views. Members are added until
        // hasRoomForNextThumb reports the container full.
        readyView.memberContainer.removeAllViews();
        for (int i = 0; i < readyView.groupUsers.size() && readyView.hasRoomForNextThumb(); i++) {
            // In the limited-space case only the current user gets a dimmed view, and the loop
            // ends there.
            if (readyView.isSingleRowSpace()) {
                // 只添加一个成员视图
                View memberView = readyView.createDimmedMemberView(readyView.groupUsers.get(i));
                readyView.memberContainer.addView(memberView);
                break;
            } else {
                Contact2 member = readyView.groupUsers.get(i);
                ThumbImageView thumbnail = readyView.createMemberThumb(member);
                // Margins are applied before adding, so the next hasRoomForNextThumb check counts
                // this thumbnail's space.
                ChatHistoryGroupCallReadyView.applyThumbMargin(thumbnail);
                readyView.memberContainer.addView(thumbnail);
            }
        }

        // remove listener
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            readyView.memberContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        else
            readyView.memberContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);

    }
}
