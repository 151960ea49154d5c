/*
 * Runs on the UI thread after a background load and binds the controller's newly built call target
 * to its section list.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

final class BindViewRunnable
        implements Runnable
{
    final LoadContactRunnable parent;

    BindViewRunnable(LoadContactRunnable parent)
    {
        this.parent = parent;
    }

    @Override
    public final void run()
    {
        this.parent.controller.viewBinder.bind(this.parent.controller.callInfo);
    }
}
