/*
 * Receives ShakeManager results for ShakeActivity and forwards each event as a Runnable posted to
 * the activity's handler. Events that carry nothing to show are dropped.
 */
package jp.quatenex.line.androig.activity.shake;

import java.util.List;
import java.util.Set;

import unnamed.ShakeMatch;

final class ShakeEventListener
    implements ShakeResultListener
{
    final ShakeActivity activity;

    ShakeEventListener(ShakeActivity shakeactivity)
    {
        activity = shakeactivity;
    }

    @Override
    public final void onMatchesFound(List<ShakeMatch> list, List<ShakeMatch> list1)
    {
        // Posts only if at least one list has an entry; for example, a null list and an empty list
        // post nothing.
        if (list != null && list.size() > 0 || list1 != null && list1.size() > 0)
        {
            activity.handler.post(new MatchesFoundRunnable(this, list, list1));
        }
    }

    @Override
    public final void onStatusChanged(boolean flag)
    {
        activity.handler.post(new StatusChangedRunnable(this, flag));
    }

    @Override
    public final void onIdsChanged(Set<String> set)
    {
        // Skipped while the activity has no list panel.
        if (activity.listPanel != null)
        {
            activity.handler.post(new IdsChangedRunnable(this, set));
        }
    }

    @Override
    public final void onFinished(boolean flag)
    {
        // Only a true flag is forwarded.
        if (flag)
        {
            activity.handler.post(new FinishedRunnable(this));
        }
    }
}
