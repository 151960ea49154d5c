/*
 * Hands param1 of a content-preview notification to ContentPreviewUpdateTask on the base-activity
 * executor and returns true without waiting for the task to finish.
 */
package unnamed;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class UpdateContentPreviewHandler extends AbstractReceiveOperation
{
    public UpdateContentPreviewHandler()
    {
        super(RequestType3.NOTIFIED_UPDATE_CONTENT_PREVIEW);
    }

    @Override
    protected final boolean process(Operation operation)
    {
        String message = operation.param1;
        ExecutorType execType = ExecutorType.BASEACTIVITY;
        ThreadPools.getBaseActivityExecutor().execute(new ContentPreviewUpdateTask(this, message));
        return true;
    }
}
