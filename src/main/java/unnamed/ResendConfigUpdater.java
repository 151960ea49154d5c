/*
 * Copies the current config into the manager: it sets the mode and clears the whole manager for
 * mode 0, and also for mode 1 when no user preference is stored. It then sets the timeout and the
 * cycle length.
 */
package unnamed;

final class ResendConfigUpdater
    implements Runnable
{

    @Override
    public final void run()
    {
        ResendConfig config = AppConfigHolder.getInstance().config;
        AutoResendManager.getInstance().resendState.set(config.resendMode);
        switch(config.resendMode)
        {
        case 0:
            AutoResendManager.getInstance().clearAll();
            break;

        case 1:
            if(ChatRoomSettings.getAutoResend() == null)
                AutoResendManager.getInstance().clearAll();
            break;
        }
        AutoResendManager.getInstance().timeoutSeconds.set(config.timeoutSeconds);
        // Example: a retryCount of 5 gives a limit of 6, so every sixth attempt count is a backoff
        // turn.
        AutoResendManager.getInstance().retryLimit.set(1 + config.retryCount);
    }
}
