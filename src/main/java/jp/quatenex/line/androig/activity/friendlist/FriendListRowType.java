/*
 * The three row view kinds of the friend list, each tied to its view class.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.view.View;

public enum FriendListRowType
{

    FriendListTitleRowView(FriendListTitleRowView.class),
    FriendListRowView(FriendListRowView.class),
    FriendListLoadingView(FriendListLoadingView.class);

    private final Class<? extends View> viewClass;

    private FriendListRowType(Class<? extends View> viewClass1)
    {
        viewClass = viewClass1;
    }

    public static FriendListRowType fromView(View view)
    {
        FriendListRowType friendListRowType[] = values();
        int length = friendListRowType.length;
        for(int i = 0; i < length; i++)
        {
            FriendListRowType type = friendListRowType[i];
            // Matching is by class name ignoring case, so a subclass of a listed view does not
            // match. Any unmatched view, such a subclass included, falls back to
            // FriendListTitleRowView.
            if(type.viewClass.getName().equalsIgnoreCase(view.getClass().getName()))
                return type;
        }

        return FriendListTitleRowView;
    }

    public final Class<? extends View> getViewClass()
    {
        return viewClass;
    }
}
