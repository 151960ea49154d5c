/*
 * Pushes a map of item statuses into the fragment's menu model as a BackgroundTask step, then
 * returns no result.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.Map;

import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.util.BackgroundTask;

final class ApplyMapTask extends BackgroundTask {
    final MoreMenuFragment fragment;
    private final MoreTabConfig config;

    ApplyMapTask(MoreMenuFragment moreMenuFragment, MoreTabConfig moreTabConfig) {
        this.fragment = moreMenuFragment;
        this.config = moreTabConfig;
    }

    @Override
    protected final Object process(Object result) {
        Map map = (Map) result;
        // This is a reference check, not equals. If profile was replaced by another config in the
        // meantime, the stale map is ignored.
        if (this.config == this.fragment.profile) {
            this.fragment.menuModel.setStatusById(map);
        }
        return NO_RESULT;
    }
}
