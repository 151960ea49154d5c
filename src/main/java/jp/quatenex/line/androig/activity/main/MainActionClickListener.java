/*
 * Forwards clicks on the main action view to MainHeaderController.handleMainActionClick, passing
 * the controller it was built with.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

final class MainActionClickListener
    implements android.view.View.OnClickListener
{
    final MainHeaderController controller;

    MainActionClickListener(MainHeaderController mainheadercontroller)
    {
        controller = mainheadercontroller;
    }

    @Override
    public final void onClick(View view)
    {
        MainHeaderController.handleMainActionClick(controller);
    }
}
