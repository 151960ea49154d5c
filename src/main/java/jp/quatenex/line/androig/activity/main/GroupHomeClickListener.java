/*
 * Shows the group home dialog for the registered timeline activity when the timeline tab's middle
 * button is clicked, then marks that button selected.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeDialog;

import unnamed.DuplicateClickFilter;

final class GroupHomeClickListener implements View.OnClickListener
{
    final MainHeaderController controller;

    GroupHomeClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        // Both conditions must hold: the duplicate click filter, called with 1, must allow the
        // click, and a timeline activity must be registered, because its groupHomeTarget feeds the
        // dialog.
        if (DuplicateClickFilter.isClickable(1) && controller.timeLineActivity != null) {
            GroupHomeDialog.show2(controller.timeLineActivity.groupHomeTarget);
            controller.header.getMiddleButtonView().setSelected(true);
        }
    }
}
