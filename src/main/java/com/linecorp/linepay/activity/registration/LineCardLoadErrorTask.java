/*
 * Runs on the activity's handler after LineCardLoader fails and shows the load error. It chooses
 * between a plain error view and one with a sign-up action, depending on whether the loader
 * flagged a blacklisted user coming from the more tab.
 */
package com.linecorp.linepay.activity.registration;

import java.util.Map;

import unnamed.PayException;

final class LineCardLoadErrorTask
    implements Runnable
{
    final Throwable error;
    final LineCardLoader owner;

    LineCardLoadErrorTask(LineCardLoader linecardloader, Throwable throwable)
    {
        owner = linecardloader;
        error = throwable;
    }

    @Override
    public final void run()
    {
        // Skipped once the activity is finishing or destroyed, so no error view is shown on a
        // closing screen.
        if(owner.activity.isFinishingOrDestroyed())
            return;
        if(owner.blacklistedFromMoreTab)
        {
            // The listener opens the sign-up screen and closes this activity; it reaches the
            // activity through this task and its loader.
            OpenSettingsClickListener opensettingsclicklistener = new OpenSettingsClickListener(this);
            if((error instanceof PayException) && ((PayException)error).parameterMap != null)
            {
                Map<String, String> map = ((PayException)error).parameterMap;
                map.put("linkText", null);
                map.put("linkUrl", null);
            }
            owner.activity.showErrorView(error, 0x7f0709cb, 0x7f020f8f, opensettingsclicklistener);
            return;
        } else
        {
            owner.activity.showErrorView(error, -1, -1, null);
            return;
        }
    }
}
