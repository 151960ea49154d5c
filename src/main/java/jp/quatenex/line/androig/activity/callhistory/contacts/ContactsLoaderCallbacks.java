/*
 * Connects the fragment's loader to its views. onCreateLoader builds a ContactsCursorLoader from
 * the fragment's current searchQuery. onLoadFinished gives the cursor to the adapter and picks one
 * of three view states from the row count and the query. Views change only when the state changes,
 * and each empty view is inflated from a ViewStub on first use and then cached on the fragment.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewStub;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.ZeroView;

final class ContactsLoaderCallbacks implements LoaderManager.LoaderCallbacks
{

    ContactsLoaderCallbacks(CallContactsListFragment callcontactslistfragment)
    {
        fragment = callcontactslistfragment;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj)
    {
        Cursor cursor = (Cursor)obj;
        // The adapter closes its previous cursor and takes ownership of this one; the query passed
        // is the fragment's current one, used for highlighting.
        fragment.adapter.swapCursor(cursor, fragment.searchQuery);
        int i;
        ViewState viewstate;
        if(cursor != null)
            i = cursor.getCount();
        else
            i = 0;
        // Any rows give NORMAL. No rows give EMPTY when there is no query, and EMPTY_SEARCH_RESULT
        // when there is one, as with a search that matches nothing.
        if(i > 0)
            viewstate = ViewState.NORMAL;
        else
        if(TextUtils.isEmpty(fragment.searchQuery))
            viewstate = ViewState.EMPTY;
        else
            viewstate = ViewState.EMPTY_SEARCH_RESULT;
        // Skipping an unchanged state avoids repeating the visibility changes on every reload.
        if(fragment.viewState != viewstate)
        {
            fragment.viewState = viewstate;
            switch(viewstate)
            {
            case NORMAL:
                fragment.searchBox.setVisibility(0);
                fragment.listView.setVisibility(0);
                if(fragment.emptyView != null)
                    fragment.emptyView.setVisibility(8);
                if(fragment.searchEmptyView != null)
                    fragment.searchEmptyView.setVisibility(8);
                break;

            case EMPTY:
                // Hides both the search box and the list, so only the zero view remains.
                fragment.searchBox.setVisibility(8);
                fragment.listView.setVisibility(8);
                if(fragment.emptyView == null)
                {
                    // Inflated only once; the title, image and button are hidden so that only the
                    // subtitle text shows.
                    fragment.emptyView = (ZeroView)((ViewStub)fragment.getView().findViewById(2131689976)).inflate();
                    fragment.emptyView.setSubTitleText(2131165778);
                    fragment.emptyView.hideTitle();
                    fragment.emptyView.hideImage();
                    fragment.emptyView.hideButton();
                }
                fragment.emptyView.setVisibility(0);
                if(fragment.searchEmptyView != null)
                    fragment.searchEmptyView.setVisibility(8);
                break;

            case EMPTY_SEARCH_RESULT:
                // The search box stays visible, so the query can still be edited while the
                // no-result view is shown.
                fragment.searchBox.setVisibility(0);
                fragment.listView.setVisibility(8);
                if(fragment.emptyView != null)
                    fragment.emptyView.setVisibility(8);
                if(fragment.searchEmptyView == null)
                {
                    fragment.searchEmptyView = ((ViewStub)fragment.getView().findViewById(2131690782)).inflate();
                    ThemeManager.getInstance().applyThemeToView(fragment.searchEmptyView, ThemeElement.FRIENDLIST_COMMON);
                }
                fragment.searchEmptyView.setVisibility(0);
                break;
            }
        }
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle)
    {
        return new ContactsCursorLoader(fragment.getActivity(), fragment.searchQuery);
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
    }

    final CallContactsListFragment fragment;
}
