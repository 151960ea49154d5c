/*
 * Loads the current buddy's rich menu in two stages. On the background thread it stores a freshly
 * found buddy detail on the presenter and, if the menu is shown, reads the cached menu JSON. On
 * the UI thread, found JSON is applied directly. Otherwise the server is asked using the buddy's
 * mid and menu revision, and RichMenuResultCallback handles the answer.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.os.AsyncTask;

import unnamed.BuddyDetailDao;
import unnamed.TApplicationException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;

final class RichMenuLoadTask extends AsyncTask
{
    final RichMenuPresenter richMenu;

    private RichMenuLoadTask(RichMenuPresenter presenter)
    {
        super();
        richMenu = presenter;
    }

    RichMenuLoadTask(RichMenuPresenter presenter, byte dummy)
    {
        this(presenter);
    }

    protected final Object doInBackground(Object params[])
    {
        // This write is shared state: RichMenuResultCallback later reads buddyDetail.mid to store
        // the fetched JSON.
        richMenu.buddyDetail = RichMenuPresenter.findCurrentBuddyDetail();
        if (richMenu.buddyDetail != null && richMenu.buddyDetail.showRichMenu)
            return BuddyDetailDao.getRichMenuJson(richMenu.buddyDetail.mid);
        else
            return null;
    }

    protected final void onPostExecute(Object result)
    {
        String json = (String)result;
        if (json != null)
        {
            RichMenuPresenter.applyRichMenuJson(richMenu, json);
            return;
        }
        // A hidden menu also reaches this point with a non-null detail, so a request is made
        // whenever a detail exists and no JSON came back.
        if (richMenu.buddyDetail == null)
            return;
        // No cached menu, request it from the server. The request runs asynchronously, so a
        // failure reaches RichMenuResultCallback.onError.
        ServiceGateway.getInstance().refreshStatus(richMenu.buddyDetail.mid, richMenu.buddyDetail.richMenuRevision, new RichMenuResultCallback(richMenu, (byte)0));
    }
}
