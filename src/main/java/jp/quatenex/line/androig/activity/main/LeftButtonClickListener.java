/*
 * Opens the notification center from the header's left button. It resets the badge count to 0,
 * shows the dialog for the timeline activity and marks the button selected, in that order.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

import unnamed.DuplicateClickFilter;
import unnamed.NotiCenterDialog;

final class LeftButtonClickListener
    implements android.view.View.OnClickListener
{
    final MainHeaderController controller;

    private LeftButtonClickListener(MainHeaderController mainheadercontroller)
    {
        controller = mainheadercontroller;
    }

    LeftButtonClickListener(MainHeaderController mainheadercontroller, byte byte0)
    {
        this(mainheadercontroller);
    }

    @Override
    public final void onClick(View view)
    {
        // Nothing happens while the duplicate-click filter rejects the click, or while the
        // controller has no timeline activity yet.
        if(DuplicateClickFilter.isClickable(1) && controller.timeLineActivity != null)
        {
            controller.header.setLeftButtonNotiCount(0);
            NotiCenterDialog.showInstance(controller.timeLineActivity.getActivity());
            controller.header.getLeftButton().setSelected(true);
        }
    }
}
