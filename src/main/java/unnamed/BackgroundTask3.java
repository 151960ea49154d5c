/*
 * Pause callback that UserStatusReporter.start registers; it stores the current time in the
 * owner's backgroundTime and reports it as the last-background timestamp setting.
 */
package unnamed;

import jp.quatenex.line.androig.model.SettingKey;

final class BackgroundTask3 implements Runnable
{
    final UserStatusReporter owner;


    BackgroundTask3(UserStatusReporter owner)
    {
        this.owner = owner;
    }


    @Override
    public final void run()
    {
        owner.backgroundTime = System.currentTimeMillis();
        owner.sendStatus(SettingKey.USER_STATUS_LAST_BACKGROUND_TIMESTAMP, String.valueOf(owner.backgroundTime));
    }
}
