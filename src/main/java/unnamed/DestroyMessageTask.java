package unnamed;

import java.util.Collections;

/**
 * Asks the server to destroy one message of a private chat (by its server message id). When
 * deleteLocal is set, the local copy goes too once the server has accepted. The caller hears of
 * the outcome through the operation callback.
 */
public final class DestroyMessageTask extends RequestOperation
{
    final String chatId;
    final String messageId;
    final boolean deleteLocal;

    public DestroyMessageTask(String chatId, String messageId, boolean deleteLocal, OperationCallback callback)
    {
        super(RequestType3.SEND_MESSAGE, callback);
        this.chatId = chatId;
        this.messageId = messageId;
        this.deleteLocal = deleteLocal;
    }

    @Override
    protected final void doRequest(int attempt)
    {
        ServiceLocator.getNormal().destroyMessage(getReqSeq(), chatId, messageId, new DestroyCallback(this));
    }

    /** No server operation answers this request; the callback does. */
    @Override
    protected final boolean process(Operation operation)
    {
        return true;
    }

    static final class DestroyCallback implements Callback2<Void>
    {
        private final DestroyMessageTask task;

        DestroyCallback(DestroyMessageTask task)
        {
            this.task = task;
        }

        @Override
        public final void onSuccess(Void result)
        {
            if (task.deleteLocal && task.messageId != null)
            {
                ChatBo.deleteMessagesByIds(task.chatId, Collections.singleton(task.messageId));
            }
            task.notifyCallback();
        }

        @Override
        public final void onError(Throwable e)
        {
            task.notifyError(e);
        }
    }
}
