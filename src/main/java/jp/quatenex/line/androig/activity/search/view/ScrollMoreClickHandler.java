package jp.quatenex.line.androig.activity.search.view;

import android.view.View;

import jp.quatenex.line.androig.activity.search.SearchResultPresenter;

import unnamed.ParamWrapper;
import unnamed.ResultItem2;

/**
 * The more button of a scroll-more row: shows the progress again and asks the search screen for
 * the next page, the same request a bound row posts by itself.
 */
final class ScrollMoreClickHandler extends SearchResultPresenter
{
    final ScrollMoreRowView row;

    ScrollMoreClickHandler(ScrollMoreRowView row, byte unused)
    {
        this.row = row;
    }

    @Override
    protected final void onItemClick(View view, ResultItem2 item)
    {
        row.showProgress();
        if (row.searchActivity != null)
        {
            row.searchActivity.getEventBus().post(new ParamWrapper(item));
        }
    }
}
