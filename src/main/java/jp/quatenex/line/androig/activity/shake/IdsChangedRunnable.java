package jp.quatenex.line.androig.activity.shake;

import java.util.Set;

/**
 * The set of people shown changed (someone was added as a friend, say): the panel's rows are
 * redrawn.
 */
final class IdsChangedRunnable implements Runnable
{
    final ShakeEventListener listener;
    final Set<String> ids;

    IdsChangedRunnable(ShakeEventListener listener, Set<String> ids)
    {
        this.listener = listener;
        this.ids = ids;
    }

    @Override
    public final void run()
    {
        ShakeActivity activity = listener.activity;
        if (!activity.isFinishing() && activity.listPanel != null)
        {
            activity.listPanel.refresh();
        }
    }
}
