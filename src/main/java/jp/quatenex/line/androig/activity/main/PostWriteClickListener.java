/*
 * Handles the timeline tab's right button by starting post writing either directly or through the
 * timeline activity's menu.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.view.View;

import jp.quatenex.myhome.android.activity.write.PostWriteActivity;

import unnamed.AccessibilityHelper;
import unnamed.DuplicateClickFilter;

final class PostWriteClickListener implements View.OnClickListener
{
    final MainHeaderController controller;

    PostWriteClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        // Rapid repeat clicks are dropped by the duplicate click filter.
        if (!DuplicateClickFilter.isClickable(1)) {
            return;
        }
        // With accessibility on, opens the writing screen directly with request code 1312, which
        // needs the context to be an Activity. Any exception, including a failed cast, falls
        // through to the menu path below.
        if (AccessibilityHelper.getInstance().isAccessibilityEnabled()) {
            try
            {
                PostWriteActivity.startForTimeline((Activity)controller.context, 1312, null);
                return;
            }
            catch (Exception localException) {}
        }
        // The menu path needs a registered timeline activity; without one, the click does nothing.
        if (controller.timeLineActivity != null) {
            controller.timeLineActivity.showPostWriteMenu(paramView);
        }
    }
}
