/*
 * Completion callback passed with click reports. onDone returns without taking any action.
 */
package unnamed;

final class ClickCallback implements CompletionCallback
{

    ClickCallback(AdTracker adtracker)
    {
        super();
        tracker = adtracker;
    }

    @Override
    public final void onDone()
    {
    }

    final AdTracker tracker;
}
