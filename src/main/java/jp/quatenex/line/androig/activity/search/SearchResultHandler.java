/*
 * Event-bus subscriber that applies search results to the owning SearchMainActivity on the main
 * thread. A result is used only if its keyword still equals the text in the search box, so
 * responses for earlier queries are dropped. After the store is updated, one outcome is chosen:
 * the no-result view, a full error view that also clears the store, or a toast for a partial
 * error. The adapter is then refreshed, and results for non-empty keywords are logged.
 */
package jp.quatenex.line.androig.activity.search;

import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ErrorItem;
import unnamed.SearchLogger;
import unnamed.SearchResultEvent;
import unnamed.ToastHelper;

final class SearchResultHandler
{

    final SearchMainActivity activity;
    /**
     * Created on the first partial error and reused afterwards.
     */
    ToastHelper toast;

    private SearchResultHandler(SearchMainActivity searchmainactivity)
    {
        activity = searchmainactivity;
    }

    /**
     * The byte parameter is ignored; it only selects this constructor.
     */
    SearchResultHandler(SearchMainActivity searchmainactivity, byte byte0)
    {
        this(searchmainactivity);
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onSearchResult(SearchResultEvent searchresultevent)
    {
        String s = activity.searchBox.getQuery();
        if(s.equals(searchresultevent.getSearchKeyword()))
        {
            activity.resultStore.update(searchresultevent);
            if(activity.resultStore.getItems().isEmpty())
                activity.resultStatusView.showNoResult();
            else
            if(activity.resultStore.getItems().getItemCount() == 1 && (activity.resultStore.getItems().getItem(0) instanceof ErrorItem))
            {
                // A list holding nothing but an ErrorItem counts as a total failure: the error is
                // shown, and resetAll drops both the items and any pending message results.
                ErrorItem erroritem = (ErrorItem)activity.resultStore.getItems().getItem(0);
                activity.resultStatusView.showError(erroritem.getThrowable());
                activity.resultStore.resetAll();
            } else
            if(searchresultevent.getSearchResult() != null && searchresultevent.getSearchResult().hasError())
            {
                // Results that still have items but carry an error only get a toast, and the list
                // stays in place.
                ErrorItem erroritem = searchresultevent.getSearchResult().getError();
                if(erroritem != null && erroritem.getThrowable() != null)
                {
                    if(toast == null)
                        toast = new ToastHelper(0L);
                    toast.show(ErrorDialogs.getErrorMessage(erroritem.getThrowable(), 2131166579), false);
                }
            }
            // Runs for every accepted event, whichever branch above was taken.
            activity.resultAdapter.notifyDataSetChanged();
            // The logged list is the store's merged state, not only this event's payload.
            if(!TextUtils.isEmpty(searchresultevent.getSearchKeyword()))
                SearchLogger.logSearchResult(searchresultevent, activity.resultStore.getItems(), s, activity.launchSource, activity.searchController.isUserInteracted());
        }
    }
}
