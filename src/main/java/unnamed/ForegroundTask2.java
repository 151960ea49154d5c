/*
 * Resume callback that UserStatusReporter.start registers; it stores the current time in the
 * owner's foregroundTime and reports it as the last-foreground timestamp setting.
 */
package unnamed;

import jp.quatenex.line.androig.model.SettingKey;

final class ForegroundTask2 implements Runnable
{
    final UserStatusReporter owner;


    ForegroundTask2(UserStatusReporter owner)
    {
        this.owner = owner;
    }


    @Override
    public final void run()
    {
        owner.foregroundTime = System.currentTimeMillis();
        owner.sendStatus(SettingKey.USER_STATUS_LAST_FOREGROUND_TIMESTAMP, String.valueOf(owner.foregroundTime));
    }
}
