/*
 * Keeps a given view in the opposite state to a reported visibility: true hides it with GONE (8),
 * and false shows it with VISIBLE (0).
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import unnamed.VisibilityListener;

final class ProfileVisibilityCallback
    implements VisibilityListener
{
    final InputProfileActivity activity;
    final View view;

    ProfileVisibilityCallback(InputProfileActivity inputprofileactivity, View view1)
    {
        super();
        activity = inputprofileactivity;
        view = view1;
    }

    @Override
    public final void onVisibilityChanged(boolean flag)
    {
        View view1 = view;
        int i;
        if(flag)
            i = 8;
        else
            i = 0;
        view1.setVisibility(i);
    }
}
