/*
 * Observes the asynchronous key initialisation and resends a message afterwards. On completion
 * with the flag set, it first fetches the group key for chats that are not one-to-one, then queues
 * a resend with retryKey true. With the flag false it does nothing. Errors, including a failed
 * fetch, mark the message FAILED.
 */
package unnamed;

import jp.quatenex.line.androig.model.Message2;

final class SendCallback
    implements rx.Observer
{

    final boolean enabled;
    final Message2 user;

    SendCallback(boolean e2ee, Message2 message)
    {
        enabled = e2ee;
        user = message;
    }

    @Override
    public final void onNext(Object obj)
    {
    }

    @Override
    public final void onCompleted()
    {
        if(enabled)
        {
            if(MessageHelper.chatTypeFromId(user.getSubject()) != ChatKind.USER)
            {
                try
                {
                    E2eeKeyManager.getInstance().fetchKeyFromServer(user.getSubject());
                }
                catch(Exception exception)
                {
                    onError(exception);
                    return;
                }
            }
            MessageSender.enqueueSendTask(true, user);
        }
    }

    @Override
    public final void onError(Throwable throwable)
    {
        ChatBo statusLogger = MessageSender.statusLogger;
        ChatBo.updateMessageStatusInternal(user.getId(), null, SendStatus.FAILED, ChatBo.FAR_FUTURE_DATE_END, false);
    }
}
