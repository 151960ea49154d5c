package jp.quatenex.line.androig.activity.search.view;

import android.view.View;

import unnamed.TextWithType;

/**
 * "Clear all" of the recent keywords: asks the search screen (event type 4) to clear them.
 */
final class RecentKeywordClearListener implements View.OnClickListener
{
    final RecentKeywordOptionView view;

    RecentKeywordClearListener(RecentKeywordOptionView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked)
    {
        if(view.eventBus != null)
            view.eventBus.post(new TextWithType(4));
    }
}
