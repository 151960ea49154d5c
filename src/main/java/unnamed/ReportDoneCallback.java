/*
 * Runs once a failed report has been saved for retry, then completes the caller's callback held by
 * the ReportTask.
 */
package unnamed;

final class ReportDoneCallback implements CompletionCallback
{

    ReportDoneCallback(ReportResponseCallback reportresponsecallback)
    {
        super();
        parent = reportresponsecallback;
    }

    @Override
    public final void onDone()
    {
        parent.task.callback.onDone();
    }

    final ReportResponseCallback parent;
}
