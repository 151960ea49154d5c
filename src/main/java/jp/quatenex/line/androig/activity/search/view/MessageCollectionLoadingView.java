/*
 * Fixed row for the message collection's loading state: it inflates its layout into itself,
 * applies the search message-load theme, and is never bound afterwards.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public class MessageCollectionLoadingView extends LinearLayout
{

    public MessageCollectionLoadingView(Context context)
    {
        super(context);
        inflate(getContext(), 2130903938, this);
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.SEARCH_MESSAGE_LOAD_ROW);
    }
}
