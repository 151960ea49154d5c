/*
 * Passes one searching-or-not status of a shake search to the shake screen's footer when run: true
 * shows the searching state and false ends it. Nothing happens if the activity is finishing or has
 * no footer yet.
 */
package jp.quatenex.line.androig.activity.shake;

/**
 * Follows the search running or not in the footer.
 */
final class StatusChangedRunnable implements Runnable
{
    final ShakeEventListener listener;
    final boolean searching;

    StatusChangedRunnable(ShakeEventListener listener, boolean searching)
    {
        this.listener = listener;
        this.searching = searching;
    }

    @Override
    public final void run()
    {
        ShakeActivity activity = listener.activity;
        if (activity.isFinishing() || activity.footerView == null)
        {
            return;
        }
        if (searching)
        {
            activity.footerView.showSearching();
        }
        else
        {
            activity.footerView.stopSearching();
        }
    }
}
