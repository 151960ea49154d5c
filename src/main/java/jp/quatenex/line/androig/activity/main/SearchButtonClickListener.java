/*
 * Clears the "new" marker on the search button, both in storage and in memory, then opens the
 * search screen from the main activity. It tells that screen whether the friend tab is current. It
 * serves the friend tab directly and the chat tab through handleMainActionClick.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.activity.search.SearchMainActivity;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

final class SearchButtonClickListener implements View.OnClickListener
{
    final MainHeaderController controller;

    SearchButtonClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        // The stored flag is written asynchronously, while the in-memory flag and badge change at
        // once.
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.SEARCH_ICON_NEW_FLAG, false);
        controller.searchIconNewFlag = false;
        controller.header.setMiddleButtonNotiNew(controller.searchIconNewFlag);
        // The search screen opens only when the context is a MainActivity; the marker is cleared
        // either way.
        if (!(controller.context instanceof MainActivity)) {
            return;
        }
        MainActivity localMainActivity = (MainActivity)controller.context;
        Context localContext = controller.context;
        // true only while the friend tab is current.
        boolean bool = controller.tab == HeaderTab.FRIEND;
        localMainActivity.startActivity(SearchMainActivity.createIntent(localContext, bool));
    }
}
