package jp.quatenex.line.androig.activity.search;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.List;

import unnamed.ResultList;
import unnamed.SearchResultEvent;

/**
 * Takes the results SearchController posts for a collection screen (a SearchResultEvent naming
 * the screen's collection type, for its current query) and shows them. Registered from onCreate to
 * onDestroy, so results that arrive while another screen is on top are not lost.
 */
final class ResultEventReceiver
{
    final SearchCollectionActivity activity;

    ResultEventReceiver(SearchCollectionActivity activity)
    {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onSearchResult(SearchResultEvent event)
    {
        List<?> types = event.getCollectionTypes();
        if (activity.collectionType == null || types == null || types.size() != 1 || types.get(0) != activity.collectionType
                || !String.valueOf(activity.query).equals(event.getSearchKeyword()))
        {
            return;
        }
        ResultList result = event.getSearchResult();
        if (result == null || result.getItemCount() == 0)
        {
            activity.adapter.setResultList(new ResultList());
            activity.showEmpty();
        }
        else
        {
            activity.adapter.setResultList(result);
            activity.showResults();
        }
        activity.logSearch("result", result);
    }
}
