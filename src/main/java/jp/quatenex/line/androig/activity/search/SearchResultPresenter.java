package jp.quatenex.line.androig.activity.search;

import android.view.View;

import unnamed.ResultItem2;

/**
 * A click listener of a search result row that acts on the item the row shows now; rows hand
 * it each item they bind.
 */
public abstract class SearchResultPresenter implements View.OnClickListener
{
    protected ResultItem2 item;

    public final void setItem(ResultItem2 item)
    {
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        if (item != null) {
            onItemClick(view, item);
        }
    }

    protected abstract void onItemClick(View view, ResultItem2 item);
}
