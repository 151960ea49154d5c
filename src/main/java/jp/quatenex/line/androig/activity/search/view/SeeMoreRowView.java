/*
 * Static "see more" row: it only inflates its layout and applies the see-more and friend-list item
 * themes, and it has no bind override of its own.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;

import jp.quatenex.line.androig.common.theme.ThemeElement;

public class SeeMoreRowView extends BaseRowView
{

    public SeeMoreRowView(Context context)
    {
        super(context);
        inflate(getContext(), 0x7f03038d, this);
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyThemesToView(this, new ThemeElement[] {
            ThemeElement.SEARCH_SEEMORE_ROW, ThemeElement.FRIENDLIST_ITEM_COMON
        });
    }
}
