/*
 * Completion callback passed with impression and video events. onDone returns without taking any
 * action.
 */
package unnamed;

final class ImpressionCallback implements CompletionCallback
{

    ImpressionCallback(AdTracker adtracker)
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
