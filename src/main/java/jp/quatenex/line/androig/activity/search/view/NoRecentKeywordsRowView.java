/*
 * Row shown when there are no recent keywords, with its label themed like the message-load row.
 * bind ignores the item and picks one of two strings depending on whether saving recent keywords
 * is enabled.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.widget.TextView;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.RecentKeywordStore;
import unnamed.ResultItem2;

public final class NoRecentKeywordsRowView extends BaseRowView
{

    private final TextView label;

    public NoRecentKeywordsRowView(Context context)
    {
        super(context);
        inflate(context, 2130903945, this);
        label = (TextView)findViewById(2131692912);
        ThemeManager.getInstance().applyItem(label, ThemeElement.SEARCH_MESSAGE_LOAD_ROW, 2131692903);
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        // The setting is checked on every bind, so turning keyword saving on or off shows on the
        // next rebind.
        label.setText(!RecentKeywordStore.isSaveEnabled() ? getContext().getString(2131168656) : getContext().getString(2131168653));
    }
}
