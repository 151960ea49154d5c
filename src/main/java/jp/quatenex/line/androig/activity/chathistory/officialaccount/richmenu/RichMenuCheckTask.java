/*
 * Re-reads the current buddy detail in the background and compares it with the presenter's cached
 * detail. If the visibility flag and menu revision are unchanged, it only re-shows a visible menu
 * through RichMenuToggleTask. Otherwise it drops the presenter's layout and starts
 * RichMenuRefreshTask with the new detail. Each path returns NO_RESULT.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import unnamed.BuddyDetailDto;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

final class RichMenuCheckTask extends ParamBackgroundTask
{

    final RichMenuPresenter richMenu;

    private RichMenuCheckTask(RichMenuPresenter presenter)
    {
        super();
        richMenu = presenter;
    }

    RichMenuCheckTask(RichMenuPresenter presenter, byte dummy)
    {
        this(presenter);
    }

    protected final Object doTask(Object param)
    {
        BuddyDetailDto buddydetaildto = RichMenuPresenter.findCurrentBuddyDetail();
        // Without a detail there is nothing to compare, so the view is left as it is.
        if (buddydetaildto == null)
            return NO_RESULT;
        // Unchanged menu settings only need the visibility refreshed
        if (richMenu.buddyDetail != null && buddydetaildto.showRichMenu == richMenu.buddyDetail.showRichMenu && buddydetaildto.richMenuRevision == richMenu.buddyDetail.richMenuRevision)
        {
            // An unchanged hidden menu starts no task at all.
            if (buddydetaildto.showRichMenu)
                (new RichMenuToggleTask(richMenu, (byte)0)).start(Boolean.valueOf(true));
            return NO_RESULT;
        } else
        {
            // The old layout is dropped before the refresh task starts with the newer detail.
            RichMenuPresenter.clearLayout(richMenu);
            (new RichMenuRefreshTask(richMenu, (byte)0)).start(buddydetaildto);
            return NO_RESULT;
        }
    }
}
