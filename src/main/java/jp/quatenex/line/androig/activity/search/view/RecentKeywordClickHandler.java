package jp.quatenex.line.androig.activity.search.view;

import android.view.View;

import jp.quatenex.line.androig.activity.search.SearchResultPresenter;

import unnamed.KeywordItem;
import unnamed.ResultItem2;
import unnamed.TextWithType;

/**
 * The remove button of a recent keyword row: asks the search screen (event type 2) to drop that
 * keyword.
 */
final class RecentKeywordClickHandler extends SearchResultPresenter
{
    final RecentKeywordRowView row;

    private RecentKeywordClickHandler(RecentKeywordRowView row)
    {
        this.row = row;
    }

    /**
     * The byte argument is ignored; it only selects this constructor.
     */
    RecentKeywordClickHandler(RecentKeywordRowView row, byte unused)
    {
        this(row);
    }

    @Override
    protected final void onItemClick(View view, ResultItem2 item)
    {
        if(row.activity == null || !(item instanceof KeywordItem))
            return;
        row.activity.getEventBus().post(new TextWithType(((KeywordItem)item).keyword, 2));
    }
}
