/*
 * A snapshot of a queued request: at construction it copies the type, revision, parameters and
 * status from the Operation, and it keeps both operations plus a fail count that can change.
 */
package unnamed;

public final class QueuedOperation
{
    final RequestType3 opType;
    final long revision;
    final String param1;
    final String param2;
    final String param3;
    final AlertSetting opStatus;
    final AbstractReceiveOperation operation;
    final Operation request;
    /**
     * The only field that is not final; enqueue starts it at 0.
     */
    int failCount;
    final OperationAsyncQueue owner;

    QueuedOperation(OperationAsyncQueue owner, AbstractReceiveOperation operation, Operation request, int failCount)
    {
        this.owner = owner;
        this.operation = operation;
        this.request = request;
        opType = request.type;
        revision = request.revision;
        param1 = request.param1;
        param2 = request.param2;
        param3 = request.param3;
        opStatus = request.status;
        this.failCount = failCount;
    }
}
