/*
 * Background task started by NoticeBoardDelegate.onCreate. It zeroes the stored unread
 * announcement count, resets the SETTINGS more-menu badge and sends a badge update intent.
 */
package unnamed;

import jp.quatenex.line.androig.activity.moremenu.MoreMenuFragment;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.util.ParamBackgroundTask;

final class SettingsOpenTask extends ParamBackgroundTask {
    final NoticeBoardDelegate owner;

    SettingsOpenTask(final NoticeBoardDelegate owner) {
        this.owner = owner;
    }

    @Override
    protected final Object runInBackground(final Object nothing) {
        AppVersionStore.setUnreadAnnouncementCount(0);
        MoreMenuManager.getInstance();
        MoreMenuManager.resetTabBadge(MoreMenuItemType.SETTINGS);
        BadgeUpdater.update(AppHolder.getApplication(), MoreMenuFragment.badgeUpdateIntent());
        return null;
    }
}
