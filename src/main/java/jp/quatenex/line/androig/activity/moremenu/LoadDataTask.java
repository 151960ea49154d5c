/*
 * Loads the More tab configuration, falling back to a default when none is stored, and builds the
 * section data that ApplyResultTask later installs. The update flag is consumed before loading.
 * When the default is used, it is synced only if the server feature flag is off and the main
 * database holds no item statuses. Notice-board info and the built menu items go into the result,
 * along with whether the default was used.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.List;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.model.ItemWithSectionType;
import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.model.NoticeBoardInfo;
import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.AppFeature;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MoreMenuItemStatusDao;
import unnamed.MoreMenuManager;
import unnamed.ServerConfig;

final class LoadDataTask extends ParamBackgroundTask {
    final MoreMenuFragment fragment;

    LoadDataTask(MoreMenuFragment moreMenuFragment) {
        this.fragment = moreMenuFragment;
    }

    @Override
    protected final Object process(Object obj) {
        MoreMenuManager.getInstance().consumeUpdateFlag();
        MoreTabConfig loadMoreMenu = MoreMenuManager.getInstance().loadMoreMenu();
        boolean createdDefault;
        if (loadMoreMenu == null) {
            createdDefault = true;
        } else {
            createdDefault = false;
        }
        if (createdDefault) {
            // nothing loaded: fall back to the default configuration
            loadMoreMenu = MoreTabConfig.createDefault();
            MoreMenuManager.getInstance();
            // Both conditions must hold, so with the feature on, or with any stored status row, no
            // sync happens.
            if (!ServerConfig.getInstance().getSettings().hasFeature(AppFeature.UPDATE_MORE_TAB) && MoreMenuItemStatusDao.findAll(DatabaseManager.getWritableDatabase2(DbType.MAIN)).size() == 0) {
                MoreMenuManager.syncMoreMenu(loadMoreMenu, true);
            }
        }
        NoticeBoardInfo boardInfo = LineNoticeHelper.getBoardInfo();
        MoreMenuManager.getInstance();
        List<ItemWithSectionType> items = MoreMenuManager.buildMoreMenuItems(loadMoreMenu);
        return new MoreMenuSectionData(loadMoreMenu, boardInfo, items, createdDefault);
    }
}
