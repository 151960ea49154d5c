/*
 * Handles taps on the group home tab bar. Tapping a tab other than the current one stores its type
 * and rebuilds the tabs through refreshTabs. Tapping the current note or album tab reloads the
 * group home tab instead. The more tab opens group home settings.
 */
package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.grouphome.android.view.GroupHomeTabView;
import jp.quatenex.grouphome.android.view.TabSelectListener;
import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.setting.SettingsGroupHomeActivity;

import unnamed.DuplicateClickFilter;
import unnamed.GroupChecker;

final class TabSelectionListener implements TabSelectListener
{
    final GroupHomeActivity activity;

    TabSelectionListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNoteTabSelected()
    {
        // Reselecting the note tab reloads it rather than rebuilding it; nothing happens if no tab
        // object exists yet.
        if (this.activity.tabType != TabType.TAB_NOTE) {
            this.activity.tabType = TabType.TAB_NOTE;
            this.activity.refreshTabs();
        } else if (this.activity.groupHomeTab != null) {
            this.activity.groupHomeTab.onReload();
        }
    }

    @Override
    public final void onAlbumTabSelected()
    {
        if (this.activity.tabType != TabType.TAB_ALBUM) {
            this.activity.tabType = TabType.TAB_ALBUM;
            this.activity.refreshTabs();
        } else if (this.activity.groupHomeTab != null) {
            this.activity.groupHomeTab.onReload();
        }
    }

    @Override
    public final void onMemberTabSelected()
    {
        // Reselecting the member tab does nothing.
        if (this.activity.tabType != TabType.TAB_MEMBER) {
            this.activity.tabType = TabType.TAB_MEMBER;
            this.activity.refreshTabs();
        }
    }

    @Override
    public final void onMoreTabSelected(GroupHomeTabView tabView)
    {
        // Settings open only with a loaded record, an access check that passes for groups (user
        // homes skip it), and a click the duplicate filter lets through. Short-circuiting means
        // the access check runs before the click filter.
        if (this.activity.homeRecord != null
                && (!this.activity.homeRecord.isGroup || GroupChecker.checkGroupAccess(this.activity.homeRecord.mid, this.activity))
                && DuplicateClickFilter.isClickable(tabView)) {
            activity.context.startActivity(SettingsGroupHomeActivity.createIntent(
                    activity.context, this.activity.homeRecord.homeId, this.activity.homeRecord.isGroup, false));
        }
    }
}
