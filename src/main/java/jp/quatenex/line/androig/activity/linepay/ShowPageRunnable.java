/*
 * UI-thread continuation of a successful account check: unless the activity is finishing, it hides
 * the progress indicator and routes the launch.
 */
package jp.quatenex.line.androig.activity.linepay;

final class ShowPageRunnable implements Runnable {

    final AccountCheckRunnable task;

    ShowPageRunnable(AccountCheckRunnable r)
    {
        this.task = r;
    }

    public final void run()
    {
        if ( ! task.activity.isFinishing() )
        {
            task.activity.activityHelper.hideProgress();
            task.activity.routeLaunch();
        }
    }
}
