/*
 * Installs freshly loaded section data. Its config becomes the fragment's profile and is bound,
 * with the top banner and items, into the menu model. An initialized fragment then refreshes its
 * sections.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.util.BackgroundTask;

final class ApplyResultTask extends BackgroundTask {
    final MoreMenuFragment fragment;

    ApplyResultTask(MoreMenuFragment moreMenuFragment) {
        this.fragment = moreMenuFragment;
    }

    @Override
    protected final Object process(Object result) {
        MoreMenuSectionData moreMenuSectionData = (MoreMenuSectionData) result;
        // Later ApplyMapTask and ApplyUpdateTask results only apply while profile is this same
        // object.
        this.fragment.profile = moreMenuSectionData.info;
        this.fragment.menuModel.bindMenu(moreMenuSectionData.info, moreMenuSectionData.topBanner, moreMenuSectionData.items);
        if (this.fragment.initialized) {
            this.fragment.refreshProfile();
            this.fragment.refreshPaymentInfo();
            this.fragment.refreshAccountInfo();
            this.fragment.refreshMenuCategories();
        }
        // This runs even before initialization. The flag is true when LoadDataTask fell back to
        // the default config.
        this.fragment.scheduleProfileRefresh(moreMenuSectionData.expanded);
        return NO_RESULT;
    }
}
