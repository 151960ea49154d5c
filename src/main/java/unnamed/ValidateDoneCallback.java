/*
 * Runs after uploaded entries are deleted. It cancels any pending delayed refresh, then releases
 * the FetchAdTask latch to end the pass.
 */
package unnamed;

final class ValidateDoneCallback
    implements CompletionCallback
{

    ValidateDoneCallback(ValidateCallback validatecallback)
    {
        super();
        parent = validatecallback;
    }

    @Override
    public final void onDone()
    {
        parent.parent.manager.cancelRefresh(true);
        parent.parent.latch.countDown();
    }

    final ValidateCallback parent;
}
