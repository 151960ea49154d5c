/*
 * Completes an asynchronous fetch started by SettingsSync.syncTargets. On success the fetched
 * settings are applied for the requested flags and then passed to the listener; on error the
 * listener gets null. The listener may be null.
 */
package unnamed;

import java.util.Arrays;

final class SettingsSyncCallback implements Callback2
{
    final SettingFlag[] targets;
    final SettingsSyncListener listener;
    
    SettingsSyncCallback(final SettingFlag[] targets, final SettingsSyncListener listener) {
        this.targets = targets;
        this.listener = listener;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        // Local settings are updated before the listener runs, so it sees them already applied.
        final Settings2 settings2 = (Settings2)o;
        SyncTargetUtil.applyFlags(settings2, Arrays.asList(this.targets));
        if (this.listener != null) {
            this.listener.onSyncComplete(settings2);
        }
    }
    
    @Override
    public final void onError(final Throwable t) {
        if (this.listener != null) {
            this.listener.onSyncComplete(null);
        }
    }
}
