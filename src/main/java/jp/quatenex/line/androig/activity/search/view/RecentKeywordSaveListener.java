package jp.quatenex.line.androig.activity.search.view;

import android.view.View;

import unnamed.RecentKeywordStore;
import unnamed.TextWithType;

/**
 * Turns saving of recent keywords on or off: the search screen applies it (event type 5 turns
 * it on, 6 off) and the label shows the new state at once.
 */
final class RecentKeywordSaveListener implements View.OnClickListener
{
    final RecentKeywordOptionView view;

    RecentKeywordSaveListener(RecentKeywordOptionView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked)
    {
        boolean enable = !RecentKeywordStore.isSaveEnabled();
        if(view.eventBus != null)
            view.eventBus.post(new TextWithType(enable ? 5 : 6));
        view.setSaveOnOffView(enable);
    }
}
