/*
 * Runnable that calls sendMessage with its flag as retryKey and no callback.
 */
package unnamed;

final class SendTask
    implements Runnable
{

    final boolean enabled;
    final jp.quatenex.line.androig.model.Message2 user;

    SendTask(boolean e2ee, jp.quatenex.line.androig.model.Message2 message)
    {
        enabled = e2ee;
        user = message;
    }

    @Override
    public final void run()
    {
        MessageSender.sendMessage(enabled, user, null);
    }
}
