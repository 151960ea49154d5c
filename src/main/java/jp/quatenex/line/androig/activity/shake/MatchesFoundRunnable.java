/*
 * Carries the friends and others lists from ShakeEventListener to the activity. When run, it hands
 * both lists to the result panel and switches the footer to its result state.
 */
package jp.quatenex.line.androig.activity.shake;

import java.util.List;

import unnamed.ShakeMatch;

/**
 * Shows the people a search found (friends first, then others) in the result panel.
 */
final class MatchesFoundRunnable implements Runnable
{
    final ShakeEventListener listener;
    final List<ShakeMatch> friends;
    final List<ShakeMatch> others;

    MatchesFoundRunnable(ShakeEventListener listener, List<ShakeMatch> friends, List<ShakeMatch> others)
    {
        this.listener = listener;
        this.friends = friends;
        this.others = others;
    }

    @Override
    public final void run()
    {
        ShakeActivity activity = listener.activity;
        // A run that arrives after the activity began finishing, or while there is no panel, does
        // nothing.
        if (activity.isFinishing() || activity.listPanel == null)
        {
            return;
        }
        activity.listPanel.show(friends, others);
        activity.footerView.showResult();
    }
}
