/*
 * Rebuilds section data for a given More tab config without reloading the config. It fetches
 * current notice-board info, builds menu items from the config and marks the result as not a
 * default fallback.
 */
package jp.quatenex.line.androig.activity.moremenu;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.model.NoticeBoardInfo;
import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.MoreMenuManager;

final class ReloadDataTask extends ParamBackgroundTask {
    final MoreMenuFragment fragment;

    ReloadDataTask(MoreMenuFragment moreMenuFragment) {
        this.fragment = moreMenuFragment;
    }

    @Override
    protected final Object process(Object obj) {
        NoticeBoardInfo boardInfo = LineNoticeHelper.getBoardInfo();
        MoreMenuManager.getInstance();
        // The parameter must be a MoreTabConfig; otherwise the cast throws ClassCastException.
        return new MoreMenuSectionData((MoreTabConfig) obj, boardInfo, MoreMenuManager.buildMoreMenuItems((MoreTabConfig) obj), false);
    }
}
