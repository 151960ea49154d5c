/*
 * Makes the profile screen's name text visible when run, so that the reveal can be scheduled
 * instead of done inline.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

final class ShowProfileRunnable implements Runnable
{
    final InputProfileActivity activity;

    ShowProfileRunnable(InputProfileActivity inputprofileactivity)
    {
        super();
        activity = inputprofileactivity;
    }

    @Override
    public final void run()
    {
        activity.nameText.setVisibility(View.VISIBLE);
    }
}
