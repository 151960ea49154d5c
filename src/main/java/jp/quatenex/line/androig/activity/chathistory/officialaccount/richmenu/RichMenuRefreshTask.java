/*
 * Applies a buddy detail to the chat input. A shown menu with a ready presenter is refreshed; in
 * every other case the input is collapsed. Menu visibility is then set from the detail's flag.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import unnamed.BuddyDetailDto;

import jp.quatenex.line.androig.util.BackgroundTask;

final class RichMenuRefreshTask extends BackgroundTask
{

    final RichMenuPresenter richMenu;

    private RichMenuRefreshTask(RichMenuPresenter presenter)
    {
        super();
        richMenu = presenter;
    }

    RichMenuRefreshTask(RichMenuPresenter presenter, byte dummy)
    {
        this(presenter);
    }

    protected final Object doTask(Object param)
    {
        // The param must be a non-null BuddyDetailDto, as RichMenuCheckTask passes it.
        BuddyDetailDto buddydetaildto = (BuddyDetailDto)param;
        if (buddydetaildto.showRichMenu && richMenu.isReady())
            richMenu.refresh();
        else
            richMenu.chatInputView.setExpanded(false);
        richMenu.chatInputView.setMenuVisible(buddydetaildto.showRichMenu);
        return NO_RESULT;
    }
}
