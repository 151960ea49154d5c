/*
 * Updates the menu model from reloaded section data: the top banner goes to setMode and the items
 * go to setMenuItems.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.util.BackgroundTask;

final class ApplyUpdateTask extends BackgroundTask {
    final MoreMenuFragment fragment;

    ApplyUpdateTask(MoreMenuFragment moreMenuFragment) {
        this.fragment = moreMenuFragment;
    }

    @Override
    protected final Object process(Object result) {
        MoreMenuSectionData moreMenuSectionData = (MoreMenuSectionData) result;
        // Skips stale data. It applies only when the data's config is the very object still held
        // as profile, so not after ApplyResultTask has installed a newer one.
        if (moreMenuSectionData.info == this.fragment.profile) {
            this.fragment.menuModel.setMode(moreMenuSectionData.topBanner);
            this.fragment.menuModel.setMenuItems(moreMenuSectionData.items);
        }
        return NO_RESULT;
    }
}
