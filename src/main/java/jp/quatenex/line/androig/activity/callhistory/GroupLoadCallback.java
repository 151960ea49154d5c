/*
 * Receives the result of ChatInfoCache.requestAsync for a group row and forwards it to the
 * holder's group bind or to its placeholder.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;

import unnamed.CallGroup;
import unnamed.CallRecord;
import unnamed.ChatInfo;
import unnamed.ChatInfoListener;

final class GroupLoadCallback implements ChatInfoListener
{
    final CallHistoryViewHolder holder;
    final String roomId;
    final Context context;
    final CallRecord callItem;
    final CallGroup listItem;

    GroupLoadCallback(CallHistoryViewHolder holder, String roomId, Context context, CallRecord callItem, CallGroup listItem)
    {
        this.holder = holder;
        this.roomId = roomId;
        this.context = context;
        this.callItem = callItem;
        this.listItem = listItem;
    }

    /**
     * Acts only on a reply for this request's id with non-null info; the holder then drops the
     * result if it has been rebound to another record, so a callback that outlives its row changes
     * nothing.
     */
    @Override
    public final void onLoaded(String requestId, ChatInfo info)
    {
        if (requestId != null && info != null && this.roomId != null && this.roomId.equals(requestId)) {
            this.holder.bindGroupImage(this.context, this.callItem, this.listItem, this.roomId, info);
        }
    }

    @Override
    public final void onNotFound(String requestId)
    {
        if (requestId != null && this.roomId != null && this.roomId.equals(requestId)) {
            this.holder.bindNoImage(this.context, this.callItem, this.listItem, this.roomId);
        }
    }
}
