package jp.quatenex.line.androig.activity.search.view;

import android.view.View;

import jp.quatenex.line.androig.activity.search.SearchResultPresenter;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.AppItem;
import unnamed.ResultItem2;

/**
 * The info button of a service row: opens the store page of an app that is not installed.
 */
final class ServiceInfoClickListener extends SearchResultPresenter
{
    final LineServiceRowView row;

    ServiceInfoClickListener(LineServiceRowView row)
    {
        this.row = row;
    }

    @Override
    protected final void onItemClick(View view, ResultItem2 item)
    {
        if (item instanceof AppItem) {
            AppItem app = (AppItem) item;
            if (app.getPackageId() != null) {
                IntentUtils.openMarket(row.getContext(), app.getPackageId());
            }
        }
    }
}
