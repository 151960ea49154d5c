/*
 * Runnable that writes one timeline badge count into SettingsStore;
 * AppVersionStore.setTimelineBadgeCount submits it to a thread pool.
 */
package unnamed;

import jp.quatenex.line.androig.model.SettingKey;

final class TimelineBadgeUpdater implements Runnable {


    /**
     * Captured at construction, so later cache changes in AppVersionStore do not change what this
     * task writes.
     */
    final int badgeCount;


    TimelineBadgeUpdater(int count) {
        badgeCount = count;
    }

    @Override
    public final void run() {
        SettingsStore.getInstance().put(null, SettingKey.APP_TIMELINE_TAB_BADGECOUNT, String.valueOf(badgeCount));
    }
}
