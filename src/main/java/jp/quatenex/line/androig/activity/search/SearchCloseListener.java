/*
 * Click handler that closes the search screen: any click on the view it is attached to finishes
 * the owning SearchMainActivity.
 */
package jp.quatenex.line.androig.activity.search;

import android.view.View;

final class SearchCloseListener implements View.OnClickListener
{
    final SearchMainActivity activity;

    SearchCloseListener(SearchMainActivity searchmainactivity)
    {
        activity = searchmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
