/*
 * Invite button on a title row. It starts the same SMS invite intent as option 0 of
 * InviteOptionClickListener, but without the permission check or event logging.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteActivity;

final class TitleRowInviteClickListener implements View.OnClickListener
{
    final RecommendListTitleRowView titleRow;

    TitleRowInviteClickListener(RecommendListTitleRowView paramRecommendListTitleRowView)
    {
        this.titleRow = paramRecommendListTitleRowView;
    }

    @Override
    public final void onClick(View paramView)
    {
        this.titleRow.getContext().startActivity(LocalContactInviteActivity.createSmsInviteIntent());
    }
}
