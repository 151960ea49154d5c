/*
 * Sends the contacts-search analytics event when the search input is tapped while it is still
 * empty; taps on an input that already holds text are not counted.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.text.TextUtils;
import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class SearchInputClickListener implements View.OnClickListener
{

    SearchInputClickListener(CallContactsListFragment callcontactslistfragment)
    {
        fragment = callcontactslistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        if(TextUtils.isEmpty(fragment.searchBox.getQuery()))
            AnalyticsTracker.getInstance().sendEvent(GaEvent.CALLS_CONTACS_SEARCH);
    }

    final CallContactsListFragment fragment;
}
