/*
 * Pushes three local settings to the server: incoming-call notifications, contact sync permission
 * and being found by phone number. Each boolean is sent as the string "true" or "false" in its own
 * updateSettingsAttribute call. A failure partway therefore leaves the earlier settings already
 * sent.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class SettingsSyncTask extends BaseTask
{
    private SettingsSyncTask() {
        super(-1, SyncType.SYNC_SETTINGS);
    }
    
    /**
     * The byte argument is unused. This constructor reaches the private one, which fixes the task
     * id at -1.
     */
    public SettingsSyncTask(final byte ignored) {
        this();
    }
    
    @Override
    public final Object execute() {
        final ArrayList<Pair<SettingFlag, String>> list = new ArrayList<Pair<SettingFlag, String>>();
        NotiSettingsManager.getInstance();
        list.add(new Pair<SettingFlag, String>(SettingFlag.NOTIFICATION_INCOMING_CALL, String.valueOf(NotiSettingsManager.isIncomingCallNotificationEnabled())));
        list.add(new Pair<SettingFlag, String>(SettingFlag.PRIVACY_SYNC_CONTACTS, String.valueOf(AppSettings.isAllowSendContact())));
        list.add(new Pair<SettingFlag, String>(SettingFlag.PRIVACY_SEARCH_BY_PHONE_NUMBER, String.valueOf(AppSettings.isAllowAddMe())));
        for (final Pair<SettingFlag, String> pair : list) {
            final SettingFlag settingFlag = (SettingFlag) pair.first;
            final String value = (String) pair.second;
            ServiceLocator.getNormal().updateSettingsAttribute(0, settingFlag, value);
        }
        return null;
    }
}
