/*
 * The three row views of the add-friend list. Their ordinals are the view type numbers
 * AddFriendListAdapter uses, so the constant order must match getRowType and getTypeCount.
 * fromView maps a view back to its constant by comparing class names.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteBySmsRowView;

public enum RowViewType
{
    RecommendListTitleRowView(RecommendListTitleRowView.class),
    RecommendListRowView(RecommendListRowView.class),
    LocalContactInviteBySmsRowView(LocalContactInviteBySmsRowView.class);

    private Class<? extends View> viewClass;

    private RowViewType(Class<? extends View> paramClass)
    {
        this.viewClass = paramClass;
    }

    public static RowViewType fromView(View paramView) {
        RowViewType[] arrayOfRowViewType = values();
        int i = arrayOfRowViewType.length;
        for (int j = 0; j < i; j++) {
            RowViewType localRowViewType = arrayOfRowViewType[j];
            String str2 = localRowViewType.viewClass.getName();
            String str3 = paramView.getClass().getName();
            // Names are compared case-insensitively and exactly, so a subclass of a listed view
            // has a different name and does not match.
            if (str2.equalsIgnoreCase(str3))
                return localRowViewType;
        }
        // Any view that matches no constant is treated as a title row.
        return RecommendListTitleRowView;
    }

    public final Class<? extends View> getViewClass()
    {
        return this.viewClass;
    }
}
