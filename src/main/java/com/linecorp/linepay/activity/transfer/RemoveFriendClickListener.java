/*
 * Removes a friend from the edit list fragment, using the mid stored as the clicked view's tag.
 */
package com.linecorp.linepay.activity.transfer;

import android.view.View;

/**
 * Removes the friend whose mid is the button's tag.
 */
final class RemoveFriendClickListener implements View.OnClickListener
{
    final EditFriendListFragment fragment;

    RemoveFriendClickListener(EditFriendListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        Object mid = view.getTag();
        // A tag that is missing or not a String is ignored, so the click then does nothing.
        if (mid instanceof String)
        {
            fragment.removeFriend((String) mid);
        }
    }
}
