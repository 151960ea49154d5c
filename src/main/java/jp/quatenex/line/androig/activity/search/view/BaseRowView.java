package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.activity.search.SearchBaseActivity;

import unnamed.AbstractImageLoader;
import unnamed.ResultItem2;

/**
 * A row of the search screens. Rows created inside a search activity reach its event bus and
 * image loader through searchActivity and imageLoader; elsewhere both are null.
 */
public abstract class BaseRowView extends LinearLayout
{

    protected final SearchBaseActivity searchActivity;
    protected final AbstractImageLoader imageLoader;

    public BaseRowView(Context context)
    {
        super(context);
        searchActivity = context instanceof SearchBaseActivity ? (SearchBaseActivity)context : null;
        imageLoader = searchActivity != null ? searchActivity.getLocationTracker() : null;
    }

    /**
     * Shows the result item in this row. Rows with fixed content, like "see more", keep this
     * default and show nothing from the item.
     */
    public void bind(ResultItem2 resultitem2)
    {
    }
}
