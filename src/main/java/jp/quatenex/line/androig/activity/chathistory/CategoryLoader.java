package jp.quatenex.line.androig.activity.chathistory;

/**
 * A voice message turned out to be unavailable: its row is refreshed on the UI handler so it
 * shows that state.
 */
final class CategoryLoader implements Runnable
{
    final ChatMessageEventHandler owner;
    final long messageId;

    CategoryLoader(ChatMessageEventHandler owner, long messageId)
    {
        this.owner = owner;
        this.messageId = messageId;
    }

    @Override
    public final void run()
    {
        if (!owner.activity.isFinishing())
        {
            owner.refreshMessage(messageId);
        }
    }
}
