/*
 * Handles the server's rich menu answer. A non-null body is applied to the presenter and then
 * cached as JSON under the current buddy's mid. An empty answer or an error shows the error state.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import unnamed.BuddyDetailDao;
import unnamed.BuddyRichMenuContents;

final class RichMenuResultCallback extends ResultCallback
{

    final RichMenuPresenter richMenu;

    private RichMenuResultCallback(RichMenuPresenter presenter)
    {
        super();
        richMenu = presenter;
    }

    RichMenuResultCallback(RichMenuPresenter presenter, byte dummy)
    {
        this(presenter);
    }

    public final void onResult(BuddyRichMenuContents buddyrichmenucontents)
    {
        if (buddyrichmenucontents != null && buddyrichmenucontents.body != null)
        {
            String json = buddyrichmenucontents.body;
            RichMenuPresenter.applyRichMenuJson(richMenu, json);
            // This relies on buddyDetail already being set, as RichMenuLoadTask sets it before
            // sending the request. RichMenuLoadTask reads this cached JSON next time.
            BuddyDetailDao.setRichMenuJson(richMenu.buddyDetail.mid, json);
            return;
        } else
        {
            richMenu.showError();
            return;
        }
    }

    public final void onError(Throwable exception)
    {
        richMenu.showError();
    }
}
