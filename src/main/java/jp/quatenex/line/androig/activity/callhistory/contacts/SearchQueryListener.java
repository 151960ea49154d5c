/*
 * Applies new search text: only when it differs from the current query does it store the text and
 * restart the contacts load.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.text.TextUtils;

import jp.quatenex.line.androig.customview.SearchListener;

final class SearchQueryListener implements SearchListener
{

    SearchQueryListener(CallContactsListFragment callcontactslistfragment)
    {
        fragment = callcontactslistfragment;
    }

    @Override
    public final void onSearch(String s)
    {
        // TextUtils.equals treats two nulls as equal, so a repeated null query causes no reload.
        if(!TextUtils.equals(s, fragment.searchQuery))
        {
            fragment.searchQuery = s;
            fragment.reloadContacts();
        }
    }

    final CallContactsListFragment fragment;
}
