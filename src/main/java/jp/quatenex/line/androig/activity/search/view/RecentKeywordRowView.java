/*
 * One recent-keyword entry: it shows the keyword text and routes taps on a single child view to a
 * click handler. The handler is created once per row and re-pointed at the current item on each
 * bind, so a recycled row acts on the keyword it displays.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.search.SearchBaseActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;

import unnamed.KeywordItem;
import unnamed.ResultItem2;

public final class RecentKeywordRowView extends BaseRowView
{

    /**
     * Null when the context is not a SearchBaseActivity; because the field is final, both
     * constructor branches must assign it.
     */
    final SearchBaseActivity activity;
    private final RecentKeywordClickHandler clickHandler;
    private final TextView keywordText;

    public RecentKeywordRowView(Context context)
    {
        super(context);
        clickHandler = new RecentKeywordClickHandler(this, (byte)0);
        if (context instanceof SearchBaseActivity)
        {
            activity = (SearchBaseActivity)context;
        } else
        {
            activity = null;
        }
        inflate(context, 0x7f03038a, this);
        keywordText = (TextView)findViewById(0x7f0f0d72);
        // Only this child view receives the click handler, not the whole row.
        findViewById(0x7f0f0d73).setOnClickListener(clickHandler);
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyItem(findViewById(0x7f0f0d71), ThemeElement.FRIENDLIST_ITEM_COMON, 0x7f0f05d0);
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyThemeToView(this, ThemeElement.SEARCH_RECENT_WORDS_ROW);
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        clickHandler.setItem(resultitem2);
        keywordText.setText(((KeywordItem)resultitem2).keyword);
    }
}
