/*
 * Receives forward-operation callbacks for ChatHistoryActivity and turns each one into work posted
 * on the activity's uiHandler. Success, completion, operation errors and new messages all post the
 * shared refreshRunnable. Plain exceptions and ready images travel through ErrorPostRunnable and
 * BitmapPostRunnable, which reach the activity again through this listener's activity field.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.graphics.Bitmap;

import jp.quatenex.line.androig.model.Message2;

import unnamed.AbstractReceiveOperation;
import unnamed.ChatHistoryParameters;
import unnamed.ChatRoomPolicy;
import unnamed.ForwardCallback;
import unnamed.TalkProxyErrorHandler;

final class ChatHistoryActivityListener implements ForwardCallback
{
    final ChatHistoryActivity activity;

    public ChatHistoryActivityListener(final ChatHistoryActivity chathistoryactivity)
    {
        activity = chathistoryactivity;
    }

    @Override
    public final void onDone()
    {
        activity.uiHandler.post(activity.refreshRunnable);
    }

    @Override
    public final void onError(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
    {
        activity.uiHandler.post(activity.refreshRunnable);
        // Unlike the plain-exception path, the talk-proxy error handler is called right here with
        // the uiHandler handed to it, after the refresh has been queued.
        TalkProxyErrorHandler.handleTalkProxyError(activity.context, throwable, activity.uiHandler, false);
    }

    @Override
    public final void onError(Exception exception)
    {
        activity.uiHandler.post(new ErrorPostRunnable(this, exception));
    }

    @Override
    public final void onImageReady(long l, Bitmap bitmap, boolean flag)
    {
        activity.uiHandler.post(new BitmapPostRunnable(this, l, bitmap, flag));
    }

    @Override
    public final void onMessageReady(Message2 message2)
    {
        activity.uiHandler.post(activity.refreshRunnable);
        ChatHistoryParameters parameters = message2.getAttachment();
        // Only a message with an attachment whose sticker option asks for animation triggers the
        // animation handling; the message id is passed in its string form.
        if(parameters != null && parameters.getStickerOption().isAnimation())
        {
            ChatRoomPolicy policy = activity.chatRoomPolicy;
            ChatRoomPolicy.getInstance().handleStickerShowOptionAnimation((new StringBuilder()).append("").append(message2.getId()).toString());
        }
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation abstractreceiveoperation)
    {
        activity.uiHandler.post(activity.refreshRunnable);
    }
}
