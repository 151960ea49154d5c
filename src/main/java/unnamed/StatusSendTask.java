/*
 * Runnable that sendStatus passes to the shared executor; when it runs, it stores the timestamp
 * string under the given setting key through SettingsStore.
 */
package unnamed;

import jp.quatenex.line.androig.model.SettingKey;

final class StatusSendTask implements Runnable
{
    final UserStatusReporter owner;

    final SettingKey type;

    final String timestamp;


    StatusSendTask(UserStatusReporter owner, SettingKey type, String timestamp)
    {
        this.owner = owner;
        this.type = type;
        this.timestamp = timestamp;
    }


    @Override
    public final void run()
    {
        SettingsStore.getInstance().putSetting(null, type,  timestamp);
    }
}
