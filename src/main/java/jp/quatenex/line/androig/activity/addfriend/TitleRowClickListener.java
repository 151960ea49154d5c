/*
 * Click on a recommend-list title row; it calls NavigationHelper.open with the row's own context
 * and false.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.activity.helper.NavigationHelper;

final class TitleRowClickListener implements View.OnClickListener
{
    final RecommendListTitleRowView titleRow;

    TitleRowClickListener(RecommendListTitleRowView paramRecommendListTitleRowView)
    {
        this.titleRow = paramRecommendListTitleRowView;
    }

    @Override
    public final void onClick(View paramView)
    {
        NavigationHelper.open(this.titleRow.getContext(), false);
    }
}
